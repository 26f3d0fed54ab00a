/*
 * Classifies order status strings into finished, cancelled-or-declined, in-progress and completed
 * groups. Most checks parse the string with OrderStatus.fromValue and test the resulting enum
 * against a fixed set; completed statuses are a subset of finished ones.
 */
package orderstatus2

import javax.inject.Inject
import app.orders.models.OrderStatus

class OrderStatusChecker @Inject constructor() {

    fun isFinished(statusName: String): Boolean =
        when (OrderStatus.fromValue(statusName)) {
            OrderStatus.DECLINED,
            OrderStatus.CANCELED,
            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.COMPLETED,
            OrderStatus.DELIVERED,
            -> true
            else -> false
        }

    /**
     * Compares the raw string to each enum's value directly, skipping fromValue, so only an exact
     * match counts.
     */
    fun isCancelledOrDeclined(statusName: String): Boolean = OrderStatus.CANCELED.value == statusName || OrderStatus.DECLINED.value == statusName

    /**
     * A status in neither this list nor the finished set makes all three enum-based checks false.
     */
    fun isInProgress(statusName: String): Boolean =
        OrderStatus.fromValue(statusName) in listOf(
            OrderStatus.AWAITING_PAYMENT,
            OrderStatus.PROCESSING,
            OrderStatus.ACCEPTED,
            OrderStatus.ORDER_READY,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.DUE_DATE_DELAYED,
            OrderStatus.ON_ITS_WAY,
            OrderStatus.ASSIGNING_DRIVER,
            OrderStatus.DRIVER_ASSIGNED,
            OrderStatus.DRIVER_AT_RESTAURANT,
            OrderStatus.DRIVER_AT_CUSTOMER,
            OrderStatus.PRE_ORDER_PENDING,
        )

    fun isCompleted(statusName: String): Boolean =
        when (OrderStatus.fromValue(statusName)) {
            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.COMPLETED,
            OrderStatus.DELIVERED,
            -> true
            else -> false
        }
}
