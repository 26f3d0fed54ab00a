/*
 * Holds one order's values ready for display: the status as an enum plus identifiers for its text
 * and description, prices and dates as preformatted strings, and the total also as a Double.
 */
package display.order

import app.id.Identifier
import app.orders.models.OrderStatus

data class OrderDisplayData(
    val positionDisplayed: Int,
    val restaurantName: String,
    val restaurantLogoUrl: String,
    val orderStatus: OrderStatus,
    val orderStatusText: Identifier,
    val orderStatusDescription: Identifier,
    val orderItemsNumber: Int,
    val orderTotalPrice: String,
    val orderDate: String,
    val orderNumber: String,
    val orderId: String,
    val orderTimestamp: String,
    val orderTotal: Double,
)
