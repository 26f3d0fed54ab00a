/*
 * Immutable page of orders for one consumer and tenant, with pagination data and a timestamp
 * string.
 */
package app.checkout.model

data class OrderHistory(
    val consumerId: String,
    val tenant: String,
    val orders: List<Order>,
    val pagination: OrderHistoryPagination,
    val timestamp: String
)
