/*
 * Reports whether Google or Huawei mobile services can be used, by querying each vendor's
 * availability API with the application context. isHuaweiOnly is true only when Huawei reports
 * success and Google does not count as available.
 */
package app.platform

import android.app.Application
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import app.preferences.DebugPreferences
import config.AppInfo
import config.isExcludedDevice
import javax.inject.Inject

/** Checks for the availability of Google and Huawei services. */
class ServiceAvailabilityChecker @Inject constructor(
  private val application: Application,
  private val appInfo: AppInfo,
  private val debugPreferences: DebugPreferences
) {

  fun isHuaweiOnly(): Boolean = isHuaweiAvailable() && !isGoogleAvailable()

  private fun isHuaweiAvailable(): Boolean {
    val api = HuaweiApiAvailability.getInstance()
    // 0 is the services' success result
    return api.isHuaweiMobileServicesAvailable(application) == 0
  }

  fun isGoogleAvailable(): Boolean {
    // A debug override for an excluded device model makes Google count as unavailable without
    // querying Play services.
    return !isDebugOverrideEnabled() &&
      GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) ==
      0
  }

  fun isDebugOverrideEnabled(): Boolean =
    isExcludedDevice(debugPreferences, appInfo.deviceModel)
}
