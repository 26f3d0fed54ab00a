/*
 * Stores the loading flag, then refreshes order details whatever the flag's value.
 */
package app.orders2

class LoadingFlagAction(
    private val viewModel: OrderDetailsViewModel
) : ((Boolean) -> Unit) {

    override fun invoke(isLoading: Boolean) {
        viewModel.routeUpdateRequestedLiveData.value = isLoading
        viewModel.refreshOrderDetails()
    }
}
