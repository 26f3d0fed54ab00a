/*
 * Shows the loading state first, then requests a refresh of order details, passing true.
 */
package app.orders2

class ShowOrderDetailsAction(
    private val viewModel: OrderDetailsViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.isLoadingState.value = true
        viewModel.refreshOrderDetails(true)
    }
}
