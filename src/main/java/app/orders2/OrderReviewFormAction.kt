/*
 * A callback that opens the order review form sheet and logs a tracking event on each call.
 */
package app.orders2

import app.order.ui.PromptType

class OrderReviewFormAction(
    private val viewModel: OrderDetailsViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.showBottomSheet(PromptType.OrderReviewForm)
        viewModel.reviewOrderTrackingEventLogger.track()
    }
}
