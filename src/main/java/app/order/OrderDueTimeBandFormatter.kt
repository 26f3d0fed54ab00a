/*
 * Chooses the due time band text for an order from its parsed status. Orders still in progress get
 * the text from OrderEtaTextFormatter. CANCELED, COMPLETED, DECLINED, DELIVERED and UNKNOWN get an
 * empty string instead.
 */
package app.order

import app.checkout.model.Order
import app.orders.models.OrderStatus
import app.orders3.OrderEtaTextFormatter

class OrderDueTimeBandFormatter(private val getOrderDueTimeBandUseCase: OrderEtaTextFormatter) {
    fun formatDueTimeBand(order: Order): String? {
        // The ETA text is computed before the status is checked, so the formatter runs even when
        // its result is then dropped.
        val dueTimeBand = getOrderDueTimeBandUseCase.formatEtaText(order.statusInfo)
        // Finished or unknown orders show no due time band
        return when (OrderStatus.fromValue(order.statusInfo.status)) {
            OrderStatus.CANCELED,
            OrderStatus.COMPLETED,
            OrderStatus.DECLINED,
            OrderStatus.DELIVERED,
            OrderStatus.UNKNOWN -> ""
            // The when has no else, so a status added to OrderStatus must be placed in a branch
            // before this compiles.
            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.ACCEPTED,
            OrderStatus.ASSIGNING_DRIVER,
            OrderStatus.AWAITING_PAYMENT,
            OrderStatus.DRIVER_ASSIGNED,
            OrderStatus.DRIVER_AT_CUSTOMER,
            OrderStatus.DRIVER_AT_RESTAURANT,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.DUE_DATE_DELAYED,
            OrderStatus.ON_ITS_WAY,
            OrderStatus.ORDER_READY,
            OrderStatus.PRE_ORDER_PENDING,
            OrderStatus.PROCESSING -> dueTimeBand
        }
    }
}
