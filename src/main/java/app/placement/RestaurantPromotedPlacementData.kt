/*
 * Holds one restaurant's promoted flag, which is null unless given.
 */
package app.placement

internal data class RestaurantPromotedPlacementData(
    val isPromoted: Boolean? = null,
)
