/*
 * Answers whether the application holds given runtime permissions by comparing ContextCompat's
 * check against PERMISSION_GRANTED, using the Application context rather than an Activity.
 */
package app.injection.app

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PermissionChecker @Inject constructor(private val application: Application) {

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED

    fun hasCoarseLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Below Android 13 (TIRAMISU) this returns false without any check, because && short-circuits
     * before hasPermission is called.
     */
    fun hasNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && hasPermission(Manifest.permission.POST_NOTIFICATIONS)

    fun hasFineLocationPermission(): Boolean =
            ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
