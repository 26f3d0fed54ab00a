package app.update2

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.renvalio.appsupport.version.ui.UpgradeActivity
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import ue.a_2

class NoOpInAppUpdater(
  private val fakeAppUpdateManager: a_2,
  private val coroutineContexts: CoroutineContexts
) : InAppUpdater {
  /**
   * Update info comes from the injected a_2 instead of the Play Store.
   */
  override suspend fun getInAppUpdateInfo() =
    withContext(coroutineContexts.ioContext) {
      fakeAppUpdateManager.a().await()
    }

  override suspend fun startUpdateFlowForResult(
    appUpdateInfo: AppUpdateInfo,
    activity: UpgradeActivity
  ) =
    withContext(coroutineContexts.mainContext) {
      // Always reports that no update flow was started.
      false
    }
}
