package windowdelegate

import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import app.menu.ui.ActivityWindowController
import dialogwindow.DialogWindowHost

/**
 * Keeps the dialog windows shown over the activity and styles the status bar for them: a dialog
 * window gets the dialog style when registered, and the activity's own status bar is restored once
 * the last one is gone.
 */
class WindowDelegate(activity: AppCompatActivity) : DialogWindowHost {

    private val windowStyler = ActivityWindowController(activity)
    private val dialogWindows = mutableListOf<Window>()

    fun setUpWindowDelegate() {
        windowStyler.resetStatusBar()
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
