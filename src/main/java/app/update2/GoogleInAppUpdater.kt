/*
 * Reads update availability from the Play AppUpdateManager on the IO context and starts an
 * immediate update flow on the main context. A failing flow is recorded to the crash logger and
 * reported as false instead of being thrown.
 */
package app.update2

import app.crashlog.CrashLogger
import app.result.asError
import app.result.asSuccess
import app.result.getOrElse
import app.result.onFailure
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.renvalio.appsupport.version.ui.UpgradeActivity
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class GoogleInAppUpdater(
  private val appUpdateManager: AppUpdateManager,
  private val crashLogger: CrashLogger,
  private val coroutineContexts: CoroutineContexts,
  private val flowForResult: (AppUpdateInfo, UpgradeActivity) -> Boolean =
    { appUpdateInfo, activity ->
      appUpdateManager.startUpdateFlowForResult(
        appUpdateInfo,
        AppUpdateType.IMMEDIATE,
        activity,
        // request code of the update flow
        555
      )
    }
) : InAppUpdater {
  override suspend fun getInAppUpdateInfo() =
    withContext(coroutineContexts.ioContext) {
      appUpdateManager.appUpdateInfo.await()
    }

  override suspend fun startUpdateFlowForResult(
    appUpdateInfo: AppUpdateInfo,
    activity: UpgradeActivity
  ) =
    withContext(coroutineContexts.mainContext) {
      // Any Throwable from the launcher becomes an error result, onFailure logs it, and getOrElse
      // turns it into false.
      try {
        flowForResult(appUpdateInfo, activity).asSuccess()
      } catch (e: Throwable) {
        e.asError()
      }
        .onFailure { crashLogger.recordException(it) }
        .getOrElse(false)
    }
}
