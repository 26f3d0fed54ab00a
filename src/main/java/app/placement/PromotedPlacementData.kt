/*
 * Nullable promotion data: entries keyed by restaurant id, a maximum count, and candidate ids.
 */
package app.placement

internal data class PromotedPlacementData(
    val restaurants: Map<Long, RestaurantPromotedPlacementData>?,
    val promotedRestaurantsMaxNumber: Int?,
    val promotedCandidatesIds: List<Long>?,
)
