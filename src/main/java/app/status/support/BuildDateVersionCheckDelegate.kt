/*
 * Turns the build-date checks of BuildDateVersionChecker into one VersionCheckResult, given
 * whether the device is online. Being offline takes priority over everything else. Otherwise the
 * checks run only when no check time is saved for today, and a forced update takes precedence over
 * a recommended one.
 */
package app.status.support

import javax.inject.Inject
import app.crashlog.DebugLogger

/**
 * Delegate class for handling build date version check logic.
 */
open class BuildDateVersionCheckDelegate @Inject constructor(
    private val buildDateVersionChecker: BuildDateVersionChecker,
    private val kirkLogger: AppSupportLogger
) {
    fun checkBuildDateVersion(online: Boolean): VersionCheckResult {
        if (!online) {
            DebugLogger.logInfo("BuildDateVersionCheckDelegate", "offline")
            return VersionCheckResult.Offline
        }

        if (buildDateVersionChecker.shouldDoVersionCheck()) {
            when {
                buildDateVersionChecker.shouldForceUpdate() -> {
                    kirkLogger.logInfo("Build date - force update")
                    return VersionCheckResult.ForceUpdate
                }

                buildDateVersionChecker.isRecommendUpdateDue() -> {
                    kirkLogger.logInfo("Build date - recommend update")
                    return VersionCheckResult.RecommendUpdate
                }

                else -> {
                    // The check time is saved only when no update is needed, so a forced or
                    // recommended result is evaluated again on the next call the same day.
                    buildDateVersionChecker.saveBuildCheckTime()
                    return VersionCheckResult.NoUpdate
                }
            }
        }

        return VersionCheckResult.NoUpdate
    }

    /**
     * Saves today as the last prompt time, which restarts the seven-day wait in
     * isRecommendUpdateDue.
     */
    fun markBuildDateChecked() {
        buildDateVersionChecker.saveBuildPromptTime()
    }
}
