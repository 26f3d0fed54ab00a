/*
 * Extension helpers for the location runtime permission: request it, check whether it is granted,
 * detect permanent denial and open the app's settings page. Requests do nothing when
 * showPermissionsDialog is false or below API 23. Below API 23 the grant check reports true.
 * showPermissionsDialog is a global mutable flag read on every request.
 */
@file:JvmName("PermissionUtils")

package com.telvinor.android.common.tools

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.fragment.app.Fragment

/**
 * A lazy constant that is always false, so showPermissionsDialog starts as true.
 */
private val testing: Boolean by lazy { false }

/**
 * In order to not block any automated test we must avoid showing the runtime permissions dialog
 */
var showPermissionsDialog = !testing

fun Activity.requestRuntimePermissions(permissions: Array<String>, requestCode: Int) {
    // The return is silent, so no onRequestPermissionsResult callback follows and callers must not
    // wait for one.
    if (!showPermissionsDialog) {
        return
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }

    // The result arrives in this Activity's onRequestPermissionsResult, tagged with requestCode.
    requestPermissions(permissions, requestCode)
}

fun Fragment.requestRuntimePermissions(permissions: Array<String>, requestCode: Int) {
    if (!showPermissionsDialog) {
        return
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }

    // Requested through the Fragment, so the result goes to the fragment's own callback.
    requestPermissions(permissions, requestCode)
}

fun Activity.requestLocationPermission(requestCode: Int) {
    // Coarse and fine location are requested together in a single dialog.
    requestRuntimePermissions(
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        requestCode
    )
}

@SuppressLint("InlinedApi")
fun Activity.isLocationPermissionDeniedWithDontAskAgain(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return false
    }

    // This returns true if either permission has no rationale to show. The platform also reports
    // false when a permission was never requested or is already granted, so the result is
    // meaningful only after a denial.
    return !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) ||
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
}

fun Activity.openAppSettings(requestCode: Int) {
    startActivityForResult(Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI opens the details screen for this app, and returning from it calls
        // onActivityResult with requestCode.
        data = Uri.fromParts("package", packageName, null)
    }, requestCode)
}

fun Context.isLocationPermissionGranted(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }

    // Both coarse and fine location must be granted.
    return checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
}
