/*
 * Asks the status callback tracker to report on the order's route during delivery, using the
 * status update's info when given and the order's own otherwise. Outside the on-its-way and
 * driver-at-customer statuses it returns without calling either callback.
 */
package app.orders.tracking

import javax.inject.Inject
import app.checkout.model.Order
import app.checkout.model.Status
import app.flags.orders.OrdersRouteApiFlag
import app.orders.models.OrderStatus
import ordertracking.OrderStatusCallbackTracker

class OrderNotificationUseCase @Inject constructor(
    private val orderNotificationRepository: OrderStatusCallbackTracker,
    private val orderRouteApiFeature: OrdersRouteApiFlag,
) {
    fun notifyOnRoute(
        order: Order,
        status: Status?,
        onSuccess: (Boolean) -> Unit,
        onError: () -> Unit
    ) {
        val statusInfo = status?.statusInfo ?: order.statusInfo
        val statusName = statusInfo.status

        val isDeliveryInProgress = statusName == OrderStatus.ON_ITS_WAY.value ||
            statusName == OrderStatus.DRIVER_AT_CUSTOMER.value
        if (!isDeliveryInProgress) return

        // All three are required: a current due date, a delivery order and the route API flag; if
        // any is missing, onError runs and the tracker is not called.
        val canNotifyOnRoute =
            statusInfo.currentDueDate != null &&
                order.information.isForDelivery &&
                orderRouteApiFeature.isEnabled()

        if (canNotifyOnRoute) {
            orderNotificationRepository.updateStatusInfo(statusInfo, onSuccess)
        } else {
            onError()
        }
    }
}
