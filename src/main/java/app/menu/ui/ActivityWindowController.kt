/*
 * Keeps the host activity's status bar and dialog windows styled through StatusBarStyler, as the
 * activity's WindowStyler. Dialog styling always makes the status bar transparent. When the
 * landing page fragment is visible, that fragment also reapplies its collapse state.
 */
package app.menu.ui

import android.graphics.Color
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.res2.ThemeAttributes
import app.resources2.StatusBarStyler
import app.resources2.WindowStyler
import io.resolveAttributeResourceId

class ActivityWindowController(private val activity: AppCompatActivity) : WindowStyler {

    /**
     * Re-resolved from the theme attribute on every read, so it always follows the activity's
     * current theme.
     */
    private val statusBarColor: Int
        get() = ContextCompat.getColor(activity, activity.resolveAttributeResourceId(ThemeAttributes.jetColorContainerDefault))

    fun resetStatusBarColor() {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    override fun resetStatusBar() {
        StatusBarStyler.setLightStatusIcons(activity)
    }

    override fun applyStatusBarStyle(dialogWindow: Window) {
        StatusBarStyler.applyStatusBar(statusBarColor, activity.window, dialogWindow)
    }

    override fun applyDialogStyle(dialogWindow: Window) {
        val landingPageFragment = activity.supportFragmentManager.findFragmentByTag("tag_landing_page")
        // The fragment found under this tag must implement LandingCollapseListener, or the cast
        // throws ClassCastException.
        if (landingPageFragment != null && landingPageFragment.isVisible) {
            StatusBarStyler.applyTransparentStatusBar(activity.window, dialogWindow)
            (landingPageFragment as LandingCollapseListener).applyCollapseState()
        } else {
            StatusBarStyler.applyTransparentStatusBar(activity.window, dialogWindow)
        }
    }
}
