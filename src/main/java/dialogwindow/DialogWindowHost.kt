package dialogwindow

import android.view.Window

/**
 * An activity whose status bar follows the dialog windows shown over it.
 */
interface DialogWindowHost {
    fun resetDialogWindows()
    fun registerDialogWindow(dialogWindow: Window)
    fun unregisterDialogWindow(dialogWindow: Window)
}
