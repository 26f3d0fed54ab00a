/*
 * When reorder data arrives, the summary view's action button becomes a reorder button. Its
 * skeletons are removed, its label is set to the reorder text, and a click listener is attached.
 * On click, the button shows loading and asks the view model to reorder.
 */
package com.telvinor.android.orderdetails

import androidx.lifecycle.Observer

import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.widget.OrderSummaryView

internal class ReorderObserver(private val activity: OrderDetailsActivity) : Observer<ReorderData> {

    override fun onChanged(data: ReorderData) {
        // The action button skeleton and the voucher skeleton are hidden before the
        // reorder label and listener are set.
        activity.findViewById<OrderSummaryView>(R.id.orderDetailsSummary)
            .setButtonSkeleton(
                showActionButtonSkeleton = false,
                showVoucherButtonSkeleton = false
            )

        // The label is set after the skeletons are hidden.
        activity.findViewById<OrderSummaryView>(R.id.orderDetailsSummary)
            .buttonText = TextProvider.get("order_details", "details", "button_reorder")

        activity.findViewById<OrderSummaryView>(R.id.orderDetailsSummary)
            .setOnButtonClickListener {
                // Loading is switched on before reorder() runs, so the button shows progress at
                // once. Nothing here turns loading off again.
                activity.findViewById<OrderSummaryView>(R.id.orderDetailsSummary)
                    .setButtonLoading(true)

                activity.viewModel.reorder()
            }
    }
}
