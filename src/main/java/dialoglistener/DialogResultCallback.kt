package dialoglistener

import android.os.Bundle

/**
 * Results of the menu's dialogs, each with the fragment tag of the dialog that gave it and its
 * payload. Handlers of screens without the reminder dialog need not handle its result.
 */
interface DialogResultCallback {
    fun onAllergensDialogResult(fragmentTag: String?, payload: Bundle?)
    fun onErrorDialogResult(fragmentTag: String?, payload: Bundle?)
    fun onMcDonaldsReminderResult(fragmentTag: String?, payload: Bundle?) = Unit
    fun onDialogConfirmed(fragmentTag: String?, payload: Bundle?)
    fun onDialogDismissed(fragmentTag: String?, payload: Bundle?)
    fun onDialogCancelled(fragmentTag: String?, payload: Bundle?) = Unit
}
