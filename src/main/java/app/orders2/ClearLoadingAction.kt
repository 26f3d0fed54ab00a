/*
 * A callback that sets the route-update flag to false without refreshing anything.
 */
package app.orders2

class ClearLoadingAction(
    private val viewModel: OrderDetailsViewModel
) : (() -> Unit) {

    override fun invoke() {
        viewModel.routeUpdateRequestedLiveData.value = false
    }
}
