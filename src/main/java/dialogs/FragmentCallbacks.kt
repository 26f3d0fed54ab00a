package dialogs

import android.os.Bundle

/**
 * Results of the dialogs a screen shows, each with the dialog's fragment tag and its payload.
 */
interface FragmentCallbacks {
    fun onDialogCancelled(fragmentTag: String?, payload: Bundle?)
    fun onDialogShown(fragmentTag: String?, payload: Bundle?)
    fun onDialogDismissed(fragmentTag: String?, payload: Bundle?)
    fun onNeutralButtonClicked(fragmentTag: String?, payload: Bundle?)
    fun onNegativeButtonClicked(fragmentTag: String?, payload: Bundle?)
    fun onPositiveButtonClicked(fragmentTag: String?, payload: Bundle?)
}
