/*
 * Passes each PromptType it receives, unchanged, to the view model's showBottomSheet.
 */
package orderdetails.composable

import app.order.ui.PromptType
import app.orders2.OrderDetailsViewModel

private class ItemSelectedHandler(private val viewModel: OrderDetailsViewModel) :
    (PromptType) -> Unit {
    override fun invoke(p1: PromptType) {
        viewModel.showBottomSheet(p1)
    }
}
