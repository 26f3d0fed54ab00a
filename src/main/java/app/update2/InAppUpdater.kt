/*
 * Contract for in-app updates: the info lookup returns a Result carrying any Throwable, and
 * starting a flow returns a Boolean.
 */
package app.update2

import app.result.Result as Result2
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.renvalio.appsupport.version.ui.UpgradeActivity

interface InAppUpdater {
  suspend fun getInAppUpdateInfo(): Result2<Throwable, AppUpdateInfo>

  suspend fun startUpdateFlowForResult(
    appUpdateInfo: AppUpdateInfo,
    activity: UpgradeActivity,
  ): Boolean
}
