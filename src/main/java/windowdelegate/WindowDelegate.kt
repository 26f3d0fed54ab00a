package windowdelegate

import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.menu.ui.ActivityWindowController
import app.res2.ThemeAttributes
import app.resources2.StatusBarStyler
import dialogwindow.DialogWindowHost
import io.resolveAttributeResourceId

/**
 * Keeps the dialog windows shown over the activity and styles the status bar for them: a dialog
 * window gets the dialog style when registered, and the activity's own status bar is restored once
 * the last one is gone.
 */
class WindowDelegate(private val activity: AppCompatActivity) : DialogWindowHost {

    private val windowStyler = ActivityWindowController(activity)
    private val dialogWindows = mutableListOf<Window>()

    fun setUpWindowDelegate() {
        windowStyler.resetStatusBar()
    }

    /**
     * The activity's own status bar: the theme's default container colour with light-bar icons.
     */
    fun applyStatusBar() {
        windowStyler.resetStatusBar()
        val color = ContextCompat.getColor(activity, activity.resolveAttributeResourceId(ThemeAttributes.jetColorContainerDefault))
        StatusBarStyler.applyStatusBar(color, activity.window)
    }

    override fun resetDialogWindows() {
        dialogWindows.forEach { windowStyler.applyStatusBarStyle(it) }
    }

    override fun registerDialogWindow(dialogWindow: Window) {
        dialogWindows.add(dialogWindow)
        windowStyler.applyDialogStyle(dialogWindow)
    }

    override fun unregisterDialogWindow(dialogWindow: Window) {
        dialogWindows.remove(dialogWindow)
        if (dialogWindows.isEmpty()) windowStyler.resetStatusBar()
    }
}
