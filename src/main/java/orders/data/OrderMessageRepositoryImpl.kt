/*
 * Connects an order's status updates to a PubNub-backed data source. It uses the channel name and
 * key from the order's notification info. Observing, fetching history, retrying and unsubscribing
 * are each handed straight to the data source.
 */
package orders.data

import javax.inject.Inject
import app.checkout.model.StatusInfo
import kotlinx.coroutines.flow.Flow
import app.orders.tracking2.PubNubOrderStatusDataSource
import app.orders.tracking2.PubNubStatus
import ordertracking.OrderStatusCallbackTracker

internal class OrderMessageRepositoryImpl @Inject constructor(
    private val orderMessageDataSource: PubNubOrderStatusDataSource,
) : OrderStatusCallbackTracker {
    /**
     * Returns null without subscribing when there is no current due date, or when the channel name
     * or key is missing or blank.
     */
    override fun observeStatus(statusInfo: StatusInfo): Flow<PubNubStatus>? {
        if (statusInfo.currentDueDate.isNullOrBlank()) {
            return null
        }
        return statusInfo.notifications
            ?.takeIf { it.channelName.isBlank().not() && it.channelKey.isBlank().not() }
            ?.let { notifications ->
                orderMessageDataSource.subscribe(
                    channelName = notifications.channelName,
                    channelKey = notifications.channelKey,
                )
            }
    }

    override suspend fun refreshStatus() {
        orderMessageDataSource.retry()
    }

    /**
     * The callback gets true when the history holds at least one message. When the notification
     * info is missing or its channel name or key is blank, no fetch happens and onSuccess is never
     * called, so callers must not wait on it.
     */
    override fun updateStatusInfo(statusInfo: StatusInfo, onSuccess: (Boolean) -> Unit) {
        statusInfo.notifications
            ?.takeIf { it.channelName.isBlank().not() && it.channelKey.isBlank().not() }
            ?.let { notifications ->
                orderMessageDataSource.fetchOrderHistory(
                    channelName = notifications.channelName,
                    channelKey = notifications.channelKey,
                ) { messages -> onSuccess(messages.isNotEmpty()) }
            }
    }

    /**
     * This ends every subscription held by the data source, not only the one made for a given
     * order.
     */
    override fun unsubscribe() {
        orderMessageDataSource.unsubscribeAll()
    }
}
