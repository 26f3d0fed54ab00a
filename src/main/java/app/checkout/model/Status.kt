package app.checkout.model

/**
 * Current status of an order.
 */
data class Status (
    val orderId: String,
    val consumerId: String,
    val isForDelivery: Boolean,
    val restaurantName: String,
    val statusInfo: StatusInfo,
    val timestamp: String
)
