/*
 * Shows a non-cancelable prompt asking the user to rate the app, with a brand-formatted title, and
 * reports the choice to rateListener. onAttach injects dependencies from the hosting
 * OrdersActivity before the view exists, so bindButtons can use the injected formatter when
 * onViewCreated runs. Each button click reports one outcome and dismisses the dialog.
 */
package com.renvalio.orders.ui.orderdetails.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import callbacks.Observer
import com.privomex.ui.view.JetDialogFragment
import com.renvalio.orders.ui.main.OrdersActivity
import javax.inject.Inject
import app.res3.IdResources
import app.res3.LayoutResources
import app.res3.StringResources
import app.variant.BrandStringFormatter

class RateAppDialog : JetDialogFragment(), View.OnClickListener {

    override val layoutId: Int
        get() = LayoutResources.orders_dialog_fragment_post_order

    @Inject
    lateinit var variantStringPicker: BrandStringFormatter

    /**
     * Public so the host can set it; it defaults to Observer.NO_OP, so reporting never needs a
     * null check.
     */
    var rateListener: Observer = Observer.NO_OP

    private fun registerWithActivity() {
        // Precondition: the host must be an OrdersActivity with a non-null managedComponent, or
        // variantStringPicker stays unset and bindButtons throws when it reads it.
        val activity = activity as? OrdersActivity
        activity?.managedComponent?.inject(this)
    }

    private fun bindButtons(view: View): Button {
        view.findViewById<TextView>(IdResources.title).text =
            variantStringPicker.formatBrandString(StringResources.orders_dialog_title_push_to_rate)
        view.findViewById<TextView>(IdResources.description)
            .setText(StringResources.orders_dialog_body_push_to_rate)
        view.findViewById<Button>(IdResources.button_positive).apply {
            setOnClickListener(this@RateAppDialog)
            setText(StringResources.orders_dialog_positive_push_to_rate)
        }
        return view.findViewById<Button>(IdResources.button_negative).apply {
            setOnClickListener(this@RateAppDialog)
            setText(StringResources.orders_dialog_negative_push_to_rate)
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the formatter is ready before any later lifecycle step.
        registerWithActivity()
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        rateListener.onDismissed()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Positive reports onShown and negative reports onHidden; a cancel instead reports
            // onDismissed through onCancel.
            IdResources.button_positive -> rateListener.onShown()
            IdResources.button_negative -> rateListener.onHidden()
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        bindButtons(view)
    }

    companion object {
        private val TAG = RateAppDialog::class.java.canonicalName
    }
}
