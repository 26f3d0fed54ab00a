package app.resources2

import android.view.Window

/**
 * Applies status bar styles to windows.
 */
interface WindowStyler {
    /**
     * No window is passed, so implementations must keep the window they restore.
     */
    fun resetStatusBar()

    fun applyStatusBarStyle(dialogWindow: Window)
    fun applyDialogStyle(dialogWindow: Window)
}
