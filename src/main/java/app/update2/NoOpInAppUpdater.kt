/*
 * InAppUpdater that reads update info from a FakeAppUpdateManager and never starts an update flow,
 * so callers get the same result types as with the Play-backed updater.
 */
package app.update2

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.renvalio.appsupport.version.ui.UpgradeActivity
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

class NoOpInAppUpdater(
  private val fakeAppUpdateManager: FakeAppUpdateManager,
  private val coroutineContexts: CoroutineContexts
) : InAppUpdater {
  /**
   * Update info comes from the injected FakeAppUpdateManager instead of the Play Store.
   */
  override suspend fun getInAppUpdateInfo() =
    withContext(coroutineContexts.ioContext) {
      fakeAppUpdateManager.appUpdateInfo.await()
    }

  override suspend fun startUpdateFlowForResult(
    appUpdateInfo: AppUpdateInfo,
    activity: UpgradeActivity
  ) =
    withContext(coroutineContexts.mainContext) {
      // Always false and the activity is left untouched, the same value GoogleInAppUpdater returns
      // when its flow fails.
      false
    }
}
