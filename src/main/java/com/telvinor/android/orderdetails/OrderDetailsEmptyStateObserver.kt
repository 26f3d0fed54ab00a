/*
 * Switches the screen between the order content (the scroll view) and the empty-state view. A null
 * state shows the content. Error shows the empty-state view with a tiled background, error texts
 * and a retry button, and hides the content. Because the when is used as a statement, any other
 * OrderDetailsEmptyState subtype leaves both views as they are.
 */
package com.telvinor.android.orderdetails

import android.graphics.Shader
import android.view.View
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.util.TileDrawable
import com.telvinor.android.ui.widget.TakeawayEmptyStateView

internal class OrderDetailsEmptyStateObserver(
    private val activity: OrderDetailsActivity,
    private val arguments: OrderDetailsArguments
) : Observer<OrderDetailsEmptyState> {

    override fun onChanged(orderDetailsEmptyState: OrderDetailsEmptyState?) {
        // Every state, including null, is logged before it is handled.
        TakeawayLog.log("Order details: emptyState onChanged, state: $orderDetailsEmptyState")
        when (orderDetailsEmptyState) {
            // Null means there is no empty state, so the content comes back and the empty-state
            // view is removed from layout.
            null -> {
                activity.findViewById<ScrollView>(R.id.orderDetailsScrollView).visibility =
                    View.VISIBLE
                activity.findViewById<TakeawayEmptyStateView>(R.id.orderDetailsEmptyState).visibility =
                    View.GONE
            }
            is Error -> {
                activity.findViewById<TakeawayEmptyStateView>(R.id.orderDetailsEmptyState).apply {
                    // getDrawable can return null. In that case the let block is skipped and the
                    // view keeps its current background.
                    ContextCompat
                        .getDrawable(
                            activity,
                            R.drawable.history_order_foodtracker_background
                        )?.let {
                            // The drawable is wrapped in a TileDrawable with REPEAT, so it fills
                            // the view by tiling instead of stretching.
                            activity.findViewById<TakeawayEmptyStateView>(R.id.orderDetailsEmptyState)
                                .background =
                                TileDrawable(it, Shader.TileMode.REPEAT)
                        }
                    title =
                        TextProvider.get("order_details", "empty_state", "details_error_title")
                    message =
                        TextProvider.get("order_details", "empty_state", "error_message")
                    buttonText = TextProvider.get("order_details", "empty_state", "error_button")
                    // Retry runs init again with the arguments captured at construction. It does
                    // not hide this view itself; that happens only when a null state is emitted
                    // next.
                    onButtonClickListener = {
                        activity.viewModel.init(arguments)
                    }
                    visibility = View.VISIBLE
                }
                activity.findViewById<ScrollView>(R.id.orderDetailsScrollView).visibility =
                    View.GONE
            }
        }
    }
}
