package app.checkout.model

/**
 * Aggregates every section of an order; only the timestamp is a string, and reviewInfo uses the
 * ReviewInfo type.
 */
data class Order(
    val id: String,
    val friendlyId: String,
    val tenant: String,
    val information: OrderInformation,
    val basketInfo: BasketInfo,
    val restaurantInfo: RestaurantInfo,
    val reviewInfo: ReviewInfo,
    val statusInfo: StatusInfo,
    val consumerInfo: ConsumerInfo,
    val paymentInfo: PaymentInfo,
    val timestamp: String,
    val isTakeawayOrder: Boolean,
    val apiInfo: OrderApiInfo
)
