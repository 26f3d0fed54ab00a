/*
 * Reads whether the current device configuration counts as a tablet.
 */
package com.telvinor.android.ext

import android.content.Context

import com.telvinor.android.R

fun Context.isTablet(): Boolean {
    return resources.getBoolean(R.bool.isTablet)
}
