/*
 * Resolves a colour resource ID to a packed ARGB int, using this context's theme.
 */
package app.extensions

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

@ColorInt
fun Context.getThemeColor(
    @ColorRes color: Int,
): Int =
    ResourcesCompat.getColor(
        resources,
        color,
        theme,
    )
