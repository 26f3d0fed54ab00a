/*
 * Ties an order id and tenant to a list of route events, plus a pooled-order flag.
 */
package app.checkout.model

data class Route(
    val orderId: String,
    val isPooledOrder: Boolean,
    val tenant: String,
    val orderRouteEvents: List<OrderRouteEvent>
)
