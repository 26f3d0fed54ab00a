package com.telvinor.android.common.performance

import android.content.pm.PackageManager

/** Whether a permission request's results grant every permission asked for (none asked: no). */
fun isPermissionGranted(grantResults: IntArray): Boolean =
    grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
