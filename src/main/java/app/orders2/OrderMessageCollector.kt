/*
 * Collects order notification events. Messages for this view model's order go to onOrderMessage. A
 * disconnect or timeout makes the order notification repository reconnect, and other events are
 * ignored.
 */
package app.orders2

import app.orders.tracking2.PubNubStatus
import kotlinx.coroutines.flow.FlowCollector
import order.tracking.OrderMessage

class OrderMessageCollector(
    private val viewModel: OrderDetailsViewModel
) : FlowCollector<PubNubStatus> {

    override suspend fun emit(value: PubNubStatus) {
        handleOrderMessage(value)
    }

    suspend fun handleOrderMessage(event: PubNubStatus) {
        when (event) {
            is PubNubStatus.MessageReceived -> {
                val orderMessage = event.message as OrderMessage

                // Messages that carry another order's id are dropped.
                if (orderMessage.orderId == viewModel.orderId) {
                    viewModel.onOrderMessage(orderMessage)
                }
            }
            is PubNubStatus.UnexpectedDisconnectStatus,
            PubNubStatus.TimeoutStatus -> {
                // Unlike driver tracking, no status is posted here; the repository only
                // reconnects.
                viewModel.orderNotificationRepository.reconnect()
            }
            else -> {}
        }
    }
}
