/*
 * Each call sets the view model's review success visibility to false.
 */
package orderdetails.composable

import app.orders2.OrderDetailsViewModel

private class HideSheetAction(private val viewModel: OrderDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setReviewSuccessVisible(false)
    }
}
