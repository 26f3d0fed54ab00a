/*
 * Shows a dialog of delivery fee bands read from the fragment arguments. onAttach injects the
 * money formatter through the MenuActivity component. Then onViewCreated finds the views, reads
 * the DisplayDeliveryFees parcel and binds the higher-MOV notice, the bands and the footer. The
 * primary button just closes the dialog.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.renvalio.menu.model.DisplayDeliveryFeeBand
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.ui.DeliveryFeesBandsLayout
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.widgets.JetDialog
import javax.inject.Inject
import app.format.MoneyFormatter
import app.resources13.StringResourceIds
import app.resources13.ViewIds

/**
 * Fragment Dialog listing the delivery fee bands.
 *
 * The [newInstance] method must be used to create an instance of this dialog
 * fragment.
 */
class DeliveryFeeInfoDialog : JetDialog() {
    companion object {
        /**
         * Callers should put a DisplayDeliveryFees parcel under "delivery_fees" in args; without
         * it the dialog still opens, with no bands and the plain footer.
         */
        fun newInstance(args: Bundle): DeliveryFeeInfoDialog {
            val dialog = DeliveryFeeInfoDialog()
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var higherMovInfoText: TextView

    private lateinit var deliveryFeesBandsLayout: DeliveryFeesBandsLayout
    private lateinit var deliveryFeesDialogFooterText: TextView

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    override fun onAttach(context: Context) {
        // Injection runs here, before onViewCreated, so moneyFormatter is set by the time the
        // bands are bound; the host activity must be a MenuActivity or the cast throws.
        super.onAttach(context)
        (activity as MenuActivity).component.injectDeliveryFeeInfoDialog(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deliveryFeesBandsLayout = view.findViewById(ViewIds.deliveryFeesBandsLayout)
        deliveryFeesDialogFooterText = view.findViewById(ViewIds.deliveryFeesDialogFooterText)
        higherMovInfoText = view.findViewById(ViewIds.higherMovInfoText)
        // API 33 and up use the typed getParcelable; older releases fall back to the deprecated
        // untyped call.
        val deliveryFees: DisplayDeliveryFees? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("delivery_fees", DisplayDeliveryFees::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("delivery_fees")
        }
        // A missing parcel counts as false for both flags, so the notice is hidden and no benefit
        // text is added.
        updateHigherMovInfoVisibility(deliveryFees?.isMovHigherThanBenefitMov ?: false)
        deliveryFees?.let { bindDeliveryFeeBands(it.bands) }
        bindFooterText(deliveryFees?.isDeliveryBenefit ?: false)
    }

    private fun bindDeliveryFeeBands(deliveryFeeBands: List<DisplayDeliveryFeeBand>) {
        deliveryFeesBandsLayout.setBands(deliveryFeeBands, moneyFormatter)
    }

    private fun bindFooterText(isDeliveryBenefit: Boolean) {
        val footerText = getString(StringResourceIds.delivery_fees_info_dialog_footer_text)
        val footerTextBenefit =
            getString(StringResourceIds.delivery_fees_info_dialog_footer_benefit)
        // With a benefit, the two strings are joined by one space, e.g. "A" and "B" give "A B".
        deliveryFeesDialogFooterText.text = if (isDeliveryBenefit) {
            "$footerText $footerTextBenefit"
        } else {
            footerText
        }
    }

    /**
     * Shows or hides the higher MOV info text.
     *
     * @param isVisible true if higher MOV info has to be displayed.
     */
    private fun updateHigherMovInfoVisibility(isVisible: Boolean) {
        higherMovInfoText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onPrimaryCtaClicked() {
        dismiss()
    }
}
