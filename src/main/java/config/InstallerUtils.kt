/*
 * Finds which package installed the app, letting a debug preference override the package manager,
 * and flags excluded devices.
 */
package config

import android.app.Application
import android.os.Build
import app.preferences.DebugPreferences

fun resolveInstallerPackage(
    application: Application,
    debugPreferences: DebugPreferences,
): Result<String?> {
    // A debug override takes precedence over the package manager lookup
    return debugPreferences.installerPackage?.let { installerPackage ->
        Result.success(value = installerPackage)
    } ?: run {
        val packageManager = application.packageManager
        val packageName = application.packageName
        Result.runCatching {
            // API 30 and above use getInstallSourceInfo. Any exception thrown by either call
            // becomes a failed Result instead of propagating.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                packageManager.getInstallerPackageName(packageName)
            }
        }
    }
}

/**
 * True when the debug flag forces it or the manufacturer string matches exactly, case included.
 */
fun isExcludedDevice(debugPreferences: DebugPreferences, buildManufacturer: String): Boolean =
    debugPreferences.isForceMercedes || buildManufacturer == "Mercedes-Benz"
