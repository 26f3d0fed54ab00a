/*
 * Serializable list of restaurant ids, a map from id to placement details, and an Int limit.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

@kotlinx.serialization.Serializable
data class ApiPromotedPlacement(
    val filteredSearchPromotedLimit: Int,
    val rankedIds: List<ApiRestaurantId>,
    val restaurants: Map<ApiRestaurantId, ApiPromotedPlacementRestaurant>
)
