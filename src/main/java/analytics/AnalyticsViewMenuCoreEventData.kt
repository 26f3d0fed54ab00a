/*
 * Immutable record of the menu, restaurant, location and order details sent with a menu view
 * event.
 */
package analytics

/**
 * Cuisines and labels are each a single String rather than a list, and only conversationId may be
 * null.
 */
data class AnalyticsViewMenuCoreEventData(
    val menuId: String,
    val menuVersion: String,
    val serviceType: String,
    val restaurantId: String,
    val restaurantType: String,
    val restaurantCuisines: String,
    val restaurantMinimumOrderValue: Double,
    val restaurantName: String,
    val restaurantRatingAverage: Double,
    val restaurantRatingCount: Long,
    val restaurantEtaMin: Int,
    val restaurantEtaMax: Int,
    val restaurantStatus: String,
    val restaurantDeliveryFee: Double,
    val restaurantLabels: String,
    val postCode: String,
    val latitude: Double,
    val longitude: Double,
    val orderDeliveryFee: Double,
    val orderTotal: Double,
    val orderMinimumOrderValue: Double,
    val itemCount: Int,
    val conversationId: String?,
)
