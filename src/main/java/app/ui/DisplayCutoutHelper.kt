/*
 * Returns the safe inset of each side of a DisplayCutout in pixels, exactly as the platform
 * reports it; each method is a direct pass-through that neither adjusts nor caches the value.
 */
package app.ui

import android.view.DisplayCutout

object DisplayCutoutHelper {

    fun getSafeInsetBottom(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetBottom
    }

    fun getSafeInsetLeft(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetLeft
    }

    fun getSafeInsetRight(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetRight
    }

    fun getSafeInsetTop(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetTop
    }
}
