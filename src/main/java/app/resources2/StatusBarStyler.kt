/*
 * Sets status bar icon appearance according to night mode and adjusts window flags and color for
 * solid or transparent status bars, optionally together with a dialog window.
 */
package app.resources2

import android.app.Activity
import android.content.res.Configuration
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarStyler {

    private fun Activity.isDarkModeOn(): Boolean {
        // Masks uiMode to its night bits, so an undefined night mode counts as not dark.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    fun clearLightStatusIcons(activity: Activity) {
        val window = activity.window
        val view = activity.window.decorView
        val inset = WindowInsetsControllerCompat(window, view)

        // Light status bar appearance is turned off in both night modes.
        return if (activity.isDarkModeOn()) {
            inset.setAppearanceLightStatusBars(false)
        } else {
            inset.setAppearanceLightStatusBars(false)
        }
    }

    fun setLightStatusIcons(activity: Activity) {
        val window = activity.window
        val view = activity.window.decorView
        val inset = WindowInsetsControllerCompat(window, view)

        // Light appearance is enabled only outside night mode.
        return if (activity.isDarkModeOn()) {
            inset.setAppearanceLightStatusBars(false)
        } else {
            inset.setAppearanceLightStatusBars(true)
        }
    }

    fun applyStatusBar(
        @ColorInt color: Int,
        window: Window,
        dialogWindow: Window? = null
    ) {
        // Clearing FLAG_DIM_BEHIND on both windows removes the dimming that
        // applyTransparentStatusBar adds.
        dialogWindow?.clearFlags(FLAG_DIM_BEHIND)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // statusBarColor to take effect.
        window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(FLAG_DIM_BEHIND)
        window.statusBarColor = color
    }

    fun applyTransparentStatusBar(window: Window, dialogWindow: Window?) {
        window.apply {
            // Adds dimming behind the window along with a transparent status bar color.
            addFlags(FLAG_DIM_BEHIND or FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
        }
        // The dialog window also dims what lies behind it.
        dialogWindow?.addFlags(FLAG_DIM_BEHIND)
    }
}
