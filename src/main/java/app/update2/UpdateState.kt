/*
 * Two update states: none available, or available with its AppUpdateInfo.
 */
package app.update2

import com.google.android.play.core.appupdate.AppUpdateInfo

internal sealed class UpdateState {
  object UpdateUnavailable : UpdateState()

  data class UpdateAvailable(val appUpdateInfo: AppUpdateInfo) : UpdateState()
}
