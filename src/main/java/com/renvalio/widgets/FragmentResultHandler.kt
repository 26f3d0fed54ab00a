package com.renvalio.widgets

import android.os.Bundle

/**
 * Results of the dialogs a screen shows, each with the dialog's fragment tag and payload.
 */
interface FragmentResultHandler {
    fun onAllergensDialogResult(fragmentTag: String, payload: Bundle?)
    fun onErrorDialogResult(fragmentTag: String, payload: Bundle?)
    fun onDialogDismissed(fragmentTag: String, payload: Bundle?)
    fun onDialogResult(fragmentTag: String, payload: Bundle?)
}
