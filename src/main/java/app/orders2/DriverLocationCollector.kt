/*
 * Collects tracking events and routes them into the view model. Driver positions for this order go
 * to driverLocationLiveData. A disconnect or timeout is posted as status and then followed by a
 * reconnect, and every other event is ignored.
 */
package app.orders2

import app.orders.tracking2.PubNubStatus
import kotlinx.coroutines.flow.FlowCollector
import order.tracking.DriverLocation

class DriverLocationCollector(
    private val viewModel: OrderDetailsViewModel
) : FlowCollector<PubNubStatus> {

    override suspend fun emit(value: PubNubStatus) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: PubNubStatus) {
        when(event) {
            is PubNubStatus.MessageReceived -> {
                val location = event.message as DriverLocation
                // Positions for other orders are dropped, and postValue lets this run off the main
                // thread.
                if(location.orderId == viewModel.orderId) {
                    viewModel.driverLocationLiveData.postValue(location)
                }
            }
            is PubNubStatus.UnexpectedDisconnectStatus,
            PubNubStatus.TimeoutStatus-> {
                // The status is posted before reconnecting so that observers see the drop.
                viewModel.driverLocationStatusLiveData.postValue(event)
                viewModel.driverLocationRepository.reconnect()
            }
            else -> {}
        }
    }
}
