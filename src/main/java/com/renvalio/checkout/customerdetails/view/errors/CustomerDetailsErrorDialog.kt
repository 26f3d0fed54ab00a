/*
 * JetDialog error dialog whose primary button only dismisses it. Every dismissal reports the
 * dialog's tag and a fresh bundle to the target fragment, or to the activity when no target is
 * set. The bundle copies the BUNDLE_IS_LOADING_INITIAL_DATA argument, which is false when absent.
 * Create it with newInstance so the arguments exist before showing.
 */
package com.renvalio.checkout.customerdetails.view.errors

import android.content.DialogInterface
import android.os.Bundle
import com.renvalio.widgets.JetDialog
import dialogs.FragmentCallbacks

internal class CustomerDetailsErrorDialog : JetDialog() {

    private fun buildDialogState(): Bundle = Bundle().apply {
        putBoolean(
            "BUNDLE_IS_LOADING_INITIAL_DATA",
            arguments?.getBoolean("BUNDLE_IS_LOADING_INITIAL_DATA") ?: false
        )
    }

    /** The screen that shows the dialog (its target fragment, else its activity) hears its results. */
    private fun dialogListener(): FragmentCallbacks = (targetFragment ?: activity) as FragmentCallbacks

    override fun onPrimaryCtaClicked() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialogListener().onDialogDismissed(tag, buildDialogState())
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance(args: Bundle): CustomerDetailsErrorDialog {
            val dialog = CustomerDetailsErrorDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
