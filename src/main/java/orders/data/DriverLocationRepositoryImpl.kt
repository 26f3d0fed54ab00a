/*
 * Exposes live driver location updates for an order by delegating to a PubNub data source. It
 * opens a subscription only while a driver is actively handling the order. The remaining tracker
 * calls pass straight through to that data source.
 */
package orders.data

import javax.inject.Inject
import app.checkout.model.StatusInfo
import app.orders.models.OrderStatus
import app.orders.tracking2.PubNubDriverLocationDataSource
import app.orders.tracking2.PubNubStatus
import kotlinx.coroutines.flow.Flow
import ordertracking.OrderStatusTracker

class DriverLocationRepositoryImpl @Inject constructor(private val pubNubDriverLocationDataSource: PubNubDriverLocationDataSource) :
    OrderStatusTracker {

    private fun isActiveDriverStatus(status: OrderStatus): Boolean {
        return status == OrderStatus.DRIVER_ASSIGNED ||
            status == OrderStatus.DRIVER_AT_RESTAURANT ||
            status == OrderStatus.ON_ITS_WAY ||
            status == OrderStatus.DRIVER_AT_CUSTOMER
    }

    override fun observeStatus(statusInfo: StatusInfo): Flow<PubNubStatus>? {
        val status = OrderStatus.fromValue(statusInfo.status)

        // A subscription needs a non-blank due date, one of the four active driver statuses, and
        // tracking with a non-blank channel name and key. For example, ON_ITS_WAY with a blank
        // channel key returns null, as does any other status.
        return if (!statusInfo.currentDueDate.isNullOrBlank() && isActiveDriverStatus(status)) {
            statusInfo.tracking
                ?.takeUnless { it.channelName.isNullOrBlank() || it.channelKey.isNullOrBlank() }
                ?.let { tracking ->
                    pubNubDriverLocationDataSource.subscribe(
                        channelName = tracking.channelName,
                        channelKey = tracking.channelKey
                    )
                }
        } else {
            null
        }
    }

    override suspend fun refreshStatus() = pubNubDriverLocationDataSource.retry()

    override fun updateStatusInfo(statusInfo: StatusInfo) =
        pubNubDriverLocationDataSource.onOrderStatus(statusInfo)

    override fun unsubscribe() = pubNubDriverLocationDataSource.unsubscribeAll()
}
