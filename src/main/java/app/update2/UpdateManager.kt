/*
 * Drives the upgrade screen by asking InAppUpdater for update info and then starting the immediate
 * update flow, or, when none is allowed or the lookup fails, handing off to UpgradeHandler and
 * closing the activity. startUpdateProcess is the entry point, while continueUpdateIfStalled
 * restarts a flow already in progress. Both switch to the main context before touching the
 * activity. Lookup failures are passed to CrashLogger instead of being thrown.
 */
package app.update2

import android.app.Activity
import androidx.core.app.ActivityCompat
import app.crashlog.CrashLogger
import app.crashlog.logLazily
import app.result.Result as Result2
import app.upgrade.UpgradeHandler
import com.renvalio.appsupport.version.ui.UpgradeActivity
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

// The class itself supplies the tag used by logLazily.
class UpdateManager(
    private val inAppUpdater: InAppUpdater,
    private val upgradeActionNavigator: UpgradeHandler,
    private val coroutineContexts: CoroutineContexts,
    private val crashLogger: CrashLogger,
) : () -> String by ({ "UpdateManager" }) {

    // Maps the updater's result to a state. A failed lookup is logged and treated like no update,
    // so callers always get a state to act on rather than an error.
    private suspend fun resolveUpdateAction(): UpdateState =
        when (val result = inAppUpdater.getInAppUpdateInfo()) {
            is Result2.Error -> {
                crashLogger.recordException(result.value)
                logLazily { "Error retrieving info. Redirect to play store as last resort." }
                UpdateState.UpdateUnavailable
            }

            is Result2.Success -> {
                val appUpdateInfo = result.value
                // 2: an update is available, 1: the immediate update type
                if (appUpdateInfo.updateAvailability() == 2 &&
                    appUpdateInfo.isUpdateTypeAllowed(1)
                ) {
                    logLazily { "Found an in-app update available." }
                    UpdateState.UpdateAvailable(appUpdateInfo)
                } else {
                    logLazily { "No update available. Redirect to play store as last resort." }
                    UpdateState.UpdateUnavailable
                }
            }
        }

    suspend fun continueUpdateIfStalled(activity: UpgradeActivity) =
        withContext(coroutineContexts.mainContext) {
            when (val result = inAppUpdater.getInAppUpdateInfo()) {
                is Result2.Error -> {
                    logLazily { "Error when polling. Doing nothing." }
                    crashLogger.recordException(result.value)
                }
                is Result2.Success -> {
                    val appUpdateInfo = result.value
                    // 3: an update started by the app is still in progress
                    if (appUpdateInfo.updateAvailability() == 3) {
                        // Records a synthetic exception so the stall reaches CrashLogger, then
                        // restarts the flow with the same update info.
                        crashLogger.recordException(Exception("Update was stalled. Re-triggering."))
                        inAppUpdater.startUpdateFlowForResult(appUpdateInfo, activity)
                    } else {
                        logLazily { "No update in progress. Doing nothing." }
                    }
                }
            }
        }

    // Opens the upgrade website and finishes the activity. Unlike the unavailable branch of
    // startUpdateProcess, it never calls promptUpgrade.
    fun closeUpdateFlow(activity: Activity) {
        upgradeActionNavigator.openUpgradeWebsite()
        ActivityCompat.finishAfterTransition(activity)
    }

    suspend fun startUpdateProcess(activity: UpgradeActivity) =
        withContext(coroutineContexts.mainContext) {
            val state = resolveUpdateAction()
            // The activity stays open only while the update flow runs. In every other case the
            // user is prompted and the activity finishes.
            when (state) {
                is UpdateState.UpdateAvailable -> {
                    inAppUpdater.startUpdateFlowForResult(state.appUpdateInfo, activity)
                }
                is UpdateState.UpdateUnavailable -> {
                    upgradeActionNavigator.promptUpgrade()
                    ActivityCompat.finishAfterTransition(activity)
                }
            }
        }

    companion object
}
