/*
 * Shows delivery fee bands as a vertical stack of rows, one inflated row per band. setBands clears
 * existing rows and passes the band list to DeliveryFeeBandPresenter, which is given this view as
 * its MinimumOrderView target. Each MinimumOrderView callback builds an order-value label and
 * appends a row, so rows appear in the order of the callbacks. Each row also gets an accessibility
 * description that combines the fee, the order value and a footer string.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvalio.menu.model.DisplayDeliveryFeeBand
import app.offer.label.DeliveryFeeBandPresenter
import app.offer.label.MinimumOrderView
import app.format.MoneyFormatter
import app.resources13.LayoutIds
import app.resources13.StringResourceIds
import app.resources13.ViewIds

class DeliveryFeesBandsLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet?
) : LinearLayoutCompat(context, attr), MinimumOrderView {
    init {
        // Stacks the band rows top to bottom.
        orientation = VERTICAL
    }

    private fun addFeeBandView(orderValue: String, deliveryPrice: String) {
        // Inflated without attaching so the parent's layout params apply, then added once by
        // addView below.
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.item_delivery_fee_band, this, false) as View
        view.findViewById<TextView>(ViewIds.orderValue).text = orderValue
        view.findViewById<TextView>(ViewIds.deliveryFee).text = deliveryPrice
        // The fee is passed first and the order value second, matching the parameter order of
        // setBandContentDescription and the format arguments.
        setBandContentDescription(view, deliveryPrice, orderValue)
        addView(view)
    }

    private fun setBandContentDescription(
        view: View,
        deliveryFeeAmount: String,
        orderValue: String
    ) {
        // The description goes on the row's ConstraintLayout, so the row is read as one unit: fee,
        // then order value, then the footer text.
        view.findViewById<ConstraintLayout>(
            ViewIds.item_delivery_fee_band_layout
        ).contentDescription = context.getString(
            StringResourceIds.delivery_fees_info_dialog_band_accessibility_format,
            deliveryFeeAmount,
            orderValue,
            context.getString(StringResourceIds.delivery_fees_info_dialog_footer_text)
        )
    }

    fun setBands(
        displayDeliveryFees: List<DisplayDeliveryFeeBand>,
        moneyFormatter: MoneyFormatter
    ) {
        // Clears rows from earlier calls; without it, each call would append a duplicate set of
        // bands.
        removeAllViews()
        DeliveryFeeBandPresenter(this, context, moneyFormatter).showDeliveryFees(
            displayDeliveryFees
        )
    }

    override fun showMinimumOrderDelivery(orderValue: String, deliveryPrice: String) {
        addFeeBandView(
            context.getString(
                StringResourceIds.delivery_fees_info_dialog_delivery_over, orderValue
            ), deliveryPrice
        )
    }

    override fun showMinimumOrderCollection(orderValue: String, deliveryPrice: String) {
        addFeeBandView(
            context.getString(
                StringResourceIds.delivery_fees_info_dialog_delivery_under, orderValue
            ), deliveryPrice
        )
    }

    override fun showMinimumOrderRange(orderValueFrom: String, orderValueTo: String, deliveryPrice: String) {
        // The range label is plain text joined by an en dash, for example "10" and "20" give "10 –
        // 20", with no string resource.
        addFeeBandView("${orderValueFrom} – ${orderValueTo}", deliveryPrice)
    }
}
