/*
 * Immutable record of one menu category with its restaurant, order and menu details, used for a
 * category analytics event.
 */
package analytics

/**
 * As a data class, equality and copy cover every field, including the cuisine list.
 */
data class AnalyticsCategoryEventData(
    val categoryId: String,
    val categoryName: String,
    val categoryCounts: Int,
    val categoryPosition: Int,
    val restaurantCuisines: List<String>,
    val restaurantName: String,
    val restaurantRatingAverage: Double,
    val restaurantRatingCount: Long,
    val restaurantStatus: String,
    val minimumOrderValue: Double,
    val orderDeliveryFee: Double,
    val orderTotal: Double,
    val menuId: String,
    val menuVersion: String,
    val serviceType: String,

    val menuListCount: Int,
)
