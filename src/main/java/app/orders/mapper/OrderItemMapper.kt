/*
 * Flattens a checkout Order into the OrderDisplayData that one row of the order list shows. Status
 * text comes from OrderStatusLabelMapper, the price from MoneyFormatter, and the due-time text
 * from OrderEtaTextFormatter, which is gated by OrderStatusChecker. Each call to map is
 * independent, and the caller supplies the row position.
 */
package app.orders.mapper

import app.checkout.model.Order
import app.format.MoneyFormatter
import app.order.OrderStatusLabelMapper
import display.order.OrderDisplayData
import app.orders.models.OrderStatus
import orderstatus2.OrderStatusChecker
import app.orders3.OrderEtaTextFormatter

class OrderItemMapper(
    private val orderResourceProvider: OrderStatusLabelMapper,
    private val moneyFormatter: MoneyFormatter,
    private val orderStatusUtils: OrderStatusChecker,
    private val getOrderDueTimeBandUseCase: OrderEtaTextFormatter,
) {

    /**
     * Returns the ETA text only while the order is in progress and an empty string otherwise.
     * formatEtaText is called in both cases and a null result becomes empty, so a finished order
     * that has an ETA still yields an empty string.
     */
    private fun dueTimeText(order: Order): String {
        val isInProgress = orderStatusUtils.isInProgress(order.statusInfo.status)
        val dueTimeText = getOrderDueTimeBandUseCase.formatEtaText(order.statusInfo).orEmpty()
        return if (isInProgress) dueTimeText else ""
    }

    /**
     * position is not checked and is copied through as positionDisplayed.
     */
    fun map(
        order: Order,
        position: Int
    ): OrderDisplayData {
        val restaurantName = order.restaurantInfo.displayName
        // A missing image set or thumbnail gives an empty logo URL instead of null.
        val restaurantImageUrl = order.restaurantInfo.restaurantImages?.thumbnail?.uri ?: ""
        val status = OrderStatus.fromValue(order.statusInfo.status)
        val statusMessageText = orderResourceProvider.orderStatusMessage(order)
        val statusStringId = orderResourceProvider.orderStatusLabel(order)
        val itemCount = order.basketInfo.items.size
        val priceText = moneyFormatter.formatPlain(order.basketInfo.total)
        val dueTimeText = dueTimeText(order)
        val friendlyId = order.friendlyId
        val orderId = order.id
        val timestamp = order.timestamp
        val totalPrice = order.basketInfo.total
        // The due-time text fills orderDate and the status label fills orderStatusDescription. The
        // total is kept twice, as formatted text and as the raw value.
        return OrderDisplayData(
            positionDisplayed = position,
            restaurantName = restaurantName,
            restaurantLogoUrl = restaurantImageUrl,
            orderStatus = status,
            orderStatusText = statusMessageText,
            orderStatusDescription = statusStringId,
            orderItemsNumber = itemCount,
            orderTotalPrice = priceText,
            orderDate = dueTimeText,
            orderNumber = friendlyId,
            orderId = orderId,
            orderTimestamp = timestamp,
            orderTotal = totalPrice
        )
    }
}
