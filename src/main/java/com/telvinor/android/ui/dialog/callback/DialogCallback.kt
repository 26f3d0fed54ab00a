package com.telvinor.android.ui.dialog.callback

import android.os.Bundle

/**
 * Implemented by the screens that show a TakeawayAlertDialog: a button, dismiss or cancel of the
 * dialog comes back here with the callback code the dialog was given and its optional data.
 */
interface DialogCallback {
    fun onDialogResult(callbackCode: Int, data: Bundle? = null)
}
