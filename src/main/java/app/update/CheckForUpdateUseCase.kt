/*
 * Decides which AppVersionState the app should be in by gathering the installed version, the
 * remote version info and the other-tenant prompt flag, then testing them in a fixed order.
 * checkForUpdate runs the repository calls one after another through flatMap, packs their values
 * into an AppUpdateParameters, and maps that into a state inside a single when. The first matching
 * branch wins: an active offline window, then the device SDK, then the minimum and recommended app
 * versions, then the other-tenant flag, and finally the build-date check delegate. Each branch
 * that picks a state also logs a message to both kirkLogger and DebugLogger through a private
 * helper.
 */
package app.update

import app.crashlog.DebugLogger
import app.extensions.isBetween
import app.order.di.ApplicationVersionRepository
import app.order.di.PromptOtherTenantDownloadRepository
import app.result.Result as Result2
import app.result.flatMap
import app.result.map
import app.status.support.AppSupportLogger
import app.status.support.BuildDateVersionCheckDelegate
import appversion.AppVersionState
import appversion.ApplicationVersion
import appversion.OfflineStatus
import coroutines.CoroutineContexts
import java.time.ZonedDateTime
import kotlinx.coroutines.withContext

class CheckForUpdateUseCase(
    private val buildDateVersionCheckDelegate: BuildDateVersionCheckDelegate,
    private val applicationVersionRepository: ApplicationVersionRepository,
    private val promptOtherTenantDownloadRepository: PromptOtherTenantDownloadRepository,
    private val kirkLogger: AppSupportLogger,
    private val coroutineContexts: CoroutineContexts,
    private val getSDKVersion: () -> Int,
) {
    /**
     * The repository fetches and the rule checks all run on coroutineContexts.ioContext, because
     * the whole chain sits inside this withContext block.
     */
    suspend fun checkForUpdate(): Result2<Throwable, AppVersionState> =
        withContext(coroutineContexts.ioContext) {
            applicationVersionRepository.fetchAppInfo()
                .flatMap { currentAppVersion ->
                    applicationVersionRepository
                        .fetchApplicationVersionInfo()
                        .map { versionInfo ->
                            currentAppVersion to versionInfo
                        }
                }
                .flatMap { (currentAppVersion, versionInfo) ->
                    promptOtherTenantDownloadRepository
                        .shouldPromptOtherTenantDownload()
                        .map { shouldDownloadOtherTenant ->
                            AppUpdateParameters(
                                currentAppVersion = currentAppVersion,
                                versionInfo = versionInfo,
                                shouldDownloadOtherTenant = shouldDownloadOtherTenant,
                            )
                        }
                }
                .map { result ->
                    val now = ZonedDateTime.now()

                    // find keeps the first window in list order for which isBetween holds, so any
                    // later overlapping window is ignored. Null means no window is active.
                    val currentOfflineStatus =
                        result.versionInfo.offlineStatus.find { offlineStatus ->
                            now.isBetween(
                                offlineStatus.startDate,
                                offlineStatus.endDate,
                            )
                        }

                    when {
                        hasOfflineStatus(currentOfflineStatus) -> {
                            // hasOfflineStatus returns true only for a non-null value, so this
                            // never throws. The explicit check is needed because the compiler
                            // cannot smart-cast through that helper call.
                            val status = requireNotNull(currentOfflineStatus)
                            logOfflineStatus(status)
                            AppVersionState.Offline(
                                title = status.title,
                                message = status.message,
                                imageUrl = status.imageUrl,
                            )
                        }
                        // This is tested before the app-version checks, so an SDK below
                        // minimumSDKVersion decides the result even when the app version is also
                        // too old.
                        isSdkBelowMinimum(
                            sdkVersion = getSDKVersion(),
                            versionInfo = result.versionInfo,
                        )
                        -> {
                            logUnsupportedAndroidVersion(result.versionInfo)
                            AppVersionState.Current
                        }
                        // The comparison is strict. With currentAppVersion 120 and
                        // minimumSupportedVersion 125 this branch is taken, while 125 against 125
                        // falls through to the recommended check.
                        isAppBelowMinimum(
                            currentAppVersion = result.currentAppVersion,
                            versionInfo = result.versionInfo,
                        )
                        -> {
                            logForceUpdate(
                                currentAppVersion = result.currentAppVersion,
                                versionInfo = result.versionInfo,
                                downloadOtherTenant = result.shouldDownloadOtherTenant,
                            )
                            AppVersionState.UpdateRequired
                        }
                        // This is reached only when the app meets the minimum. For example,
                        // version 126 with minimumRecommendedVersion 130 lands here.
                        isAppBelowRecommended(
                            currentAppVersion = result.currentAppVersion,
                            versionInfo = result.versionInfo,
                        )
                        -> {
                            logRecommendedUpdate(
                                currentAppVersion = result.currentAppVersion,
                                versionInfo = result.versionInfo,
                            )
                            AppVersionState.Unknown
                        }
                        // The flag is checked only after every version check has passed, so a
                        // required or recommended update takes precedence over the other-tenant
                        // prompt. When the flag is false, the build-date delegate decides the
                        // state.
                        result.shouldDownloadOtherTenant -> {
                            logPromptOtherTenant()
                            AppVersionState.Maintenance
                        }
                        else ->
                            buildDateVersionCheckDelegate
                                .checkBuildDateVersion(true)
                                .toUpdateResult()
                    }
                }
        }

    private fun logUnsupportedAndroidVersion(versionInfo: ApplicationVersion) {
        // The SDK level is read again here rather than passed in, so the logged value comes from a
        // second call to getSDKVersion.
        val currentSDKVersion = getSDKVersion()
        val minSDKVersion = versionInfo.minimumSDKVersion

        val message = "[Android version not supported] " +
            "currentSDKVersion: $currentSDKVersion -> minimumSDKVersion: $minSDKVersion"
        kirkLogger.logAndroidVersionNotSupported(message)
        DebugLogger.logInfo("AppSupportUseCase", message)
    }

    private fun logForceUpdate(
        currentAppVersion: Long,
        versionInfo: ApplicationVersion,
        downloadOtherTenant: Boolean,
    ) {
        // The message records the other-tenant flag alongside both versions, although the state
        // this branch returns does not depend on that flag.
        val message = "[Force update] " +
            "currentAppVersion: $currentAppVersion -> minimumSupportedVersion: ${versionInfo.minimumSupportedVersion}. " +
            "Downloading other tenant: $downloadOtherTenant"
        kirkLogger.logForceUpdate(message)
        DebugLogger.logInfo("AppSupportUseCase", message)
    }

    private fun logOfflineStatus(offlineStatus: OfflineStatus) {
        // The message embeds the OfflineStatus's own string form.
        val message = "[Offline] $offlineStatus"
        kirkLogger.logOffline(message)
        DebugLogger.logInfo("AppSupportUseCase", message)
    }

    private fun logPromptOtherTenant() {
        val promptOtherTenantMessage = "Prompting to download other tenant app"
        kirkLogger.logAndroidVersionNotSupported(promptOtherTenantMessage)
        DebugLogger.logInfo("AppSupportUseCase", promptOtherTenantMessage)
    }

    private fun logRecommendedUpdate(
        currentAppVersion: Long,
        versionInfo: ApplicationVersion,
    ) {
        val message = "[Recommend update] " +
            "currentAppVersion: $currentAppVersion -> minimumRecommendedVersion: ${versionInfo.minimumRecommendedVersion}"
        kirkLogger.logRecommendUpdate(message)
        DebugLogger.logInfo("AppSupportUseCase", message)
    }
}
