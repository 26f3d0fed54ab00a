/*
 * Each call runs the view model's dismissBottomSheetModal with no arguments.
 */
package orderdetails.composable

import app.orders2.OrderDetailsViewModel

private class DismissSheetReference(private val viewModel: OrderDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismissBottomSheetModal()
    }
}
