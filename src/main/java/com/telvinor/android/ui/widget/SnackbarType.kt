/*
 * Defines three snackbar styles. Each one bundles background, text and action color resources with
 * an icon drawable. All three use white text, and only TYPE_INFO gives its action a different
 * color.
 */
package com.telvinor.android.ui.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telvinor.android.ui.R

enum class SnackbarType(@ColorRes val backgroundColor: Int, @ColorRes val textColor: Int, @ColorRes val actionColor: Int, @DrawableRes val icon: Int) {
    TYPE_SUCCESS(R.color.tealish_green, android.R.color.white, android.R.color.white, R.drawable.happy_white),
    TYPE_INFO(R.color.spruce, android.R.color.white, R.color.tealish_green, R.drawable.check_green),
    TYPE_ERROR(R.color.red_pink, android.R.color.white, android.R.color.white, R.drawable.error)
}
