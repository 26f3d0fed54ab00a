/*
 * Pairs a restaurant id with a promoted flag that may be null.
 */
package app.placement

internal data class RestaurantCyleRexData(
    val restaurantId: Long,
    val isPromoted: Boolean?,
)
