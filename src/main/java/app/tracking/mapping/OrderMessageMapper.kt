/*
 * Converts order tracking message responses into OrderMessage values, carrying the order id and
 * timestamp across and turning the message type string into a change type.
 */
package app.tracking.mapping

import javax.inject.Inject
import delivery.tracking.OrderMessageResponse
import order.tracking.OrderMessage
import order.tracking.OrderMessage.OrderChangedType

class OrderMessageMapper @Inject constructor() {

    /**
     * Only these three exact strings map to a type; any other string, including one in different
     * case, gives null.
     */
    private fun String.toChangeType(): OrderChangedType? =
        when (this) {
            "OrderStatusChanged" -> OrderChangedType.STATUS
            "OrderRouteUpdated" -> OrderChangedType.ROUTE
            "OrderDetailsChanged" -> OrderChangedType.DETAILS
            else -> null
        }

    fun map(input: OrderMessageResponse) =
        OrderMessage(
            orderId = input.orderId,
            orderChangedType = input.messageType.toChangeType(),
            timeToken = input.timestamp
        )

}
