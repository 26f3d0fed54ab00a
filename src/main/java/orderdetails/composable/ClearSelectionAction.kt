/*
 * Each call passes null to the view model's showDialog and takes no input.
 */
package orderdetails.composable

import app.orders2.OrderDetailsViewModel

private class ClearSelectionAction(private val viewModel: OrderDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.showDialog(null)
    }
}
