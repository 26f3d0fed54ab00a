package config

import android.content.Context

/**
 * Facts about the app as installed on this device.
 */
data class DeviceInfo(val appVersion: String)

/**
 * Reads the installed version from the package manager on each call.
 */
fun Context.deviceInfo(): DeviceInfo =
    DeviceInfo(appVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty())
