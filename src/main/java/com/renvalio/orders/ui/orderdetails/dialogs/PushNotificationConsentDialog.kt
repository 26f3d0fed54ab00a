/*
 * Shows a non-cancelable yes/no dialog asking to allow notifications and reports the outcome
 * through a Callbacks listener. onViewCreated locks the dialog and binds the title, the body and
 * both buttons, routing their clicks to onClick, which reports one outcome and then dismisses.
 */
package com.renvalio.orders.ui.orderdetails.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import callbacks.Callbacks
import com.privomex.ui.view.JetDialogFragment
import app.res3.IdResources
import app.res3.LayoutResources
import app.res3.StringResources

class PushNotificationConsentDialog : JetDialogFragment(), View.OnClickListener {

    override val layoutId: Int
        get() = LayoutResources.orders_dialog_fragment_post_order

    /**
     * Starts as a no-op, so the reporting calls in onClick and onCancel never need a null check.
     */
    private var consentListener: Callbacks = Callbacks.noop()

    override fun onCancel(dialog: DialogInterface) {
        // A cancel is reported as onHidden, apart from the yes and no outcomes.
        consentListener.onHidden()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Yes maps to onShown and no maps to onDismissed; any other view id reports nothing
            // but still dismisses.
            IdResources.button_positive -> consentListener.onShown()
            IdResources.button_negative -> consentListener.onDismissed()
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags stop the back press and outside touches from closing the dialog, leaving the
        // two buttons as the way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        bindButtons(view)
    }

    private fun bindButtons(view: View): Button {
        view.findViewById<TextView>(IdResources.title)
            .setText(StringResources.orders_dialog_title_allow_notifications)
        view.findViewById<TextView>(IdResources.description)
            .setText(StringResources.orders_dialog_body_allow_notifications)
        view.findViewById<Button>(IdResources.button_positive).apply {
            setOnClickListener(this@PushNotificationConsentDialog)
            setText(StringResources.orders_yes)
        }
        return view.findViewById<Button>(IdResources.button_negative).apply {
            setOnClickListener(this@PushNotificationConsentDialog)
            setText(StringResources.orders_no)
        }
    }

    companion object {
        private val TAG = PushNotificationConsentDialog::class.java.canonicalName
    }
}
