/*
 * Immutable value holder for the basket, menu, restaurant and order amount details sent with a
 * basket view event.
 */
package analytics

data class AnalyticsBasketViewCoreEventData(
    val basketId: String,
    val menuId: String,
    val menuVersion: String,
    val serviceType: String,
    val restaurantId: String,
    val restaurantName: String,
    val orderDeliveryFee: Double,
    val orderTotal: Double,
    val orderMinimumOrderValue: Double,
    val conversationId: String?,
)
