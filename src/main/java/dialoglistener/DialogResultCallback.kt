package dialoglistener

import android.os.Bundle

/**
 * Results of the menu's dialogs, each with the fragment tag of the dialog that gave it and its
 * payload. Only the landing page shows the reminder dialog, so its result is optional to handle.
 */
interface DialogResultCallback {
    fun onAllergensDialogResult(fragmentTag: String?, payload: Bundle?)
    fun onErrorDialogResult(fragmentTag: String?, payload: Bundle?)
    fun onMcDonaldsReminderResult(fragmentTag: String?, payload: Bundle?) = Unit
    fun onDialogConfirmed(fragmentTag: String?, payload: Bundle?)
    fun onDialogDismissed(fragmentTag: String?, payload: Bundle?)
}
