package com.telvinor.android.common.tools

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The location permission: whether it is held, asking for it, and the app's settings page when it was refused for good. */
object PermissionUtils {
    private val LOCATION_PERMISSIONS =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmStatic
    fun isLocationPermissionGranted(context: Context): Boolean = LOCATION_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Refused with "don't ask again": not held, and the system would show no rationale. */
    @JvmStatic
    fun isLocationPermissionDeniedWithDontAskAgain(activity: Activity): Boolean =
        !isLocationPermissionGranted(activity) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmStatic
    fun requestLocationPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, requestCode)
    }

    @JvmStatic
    fun openAppSettings(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
            requestCode
        )
    }
}
