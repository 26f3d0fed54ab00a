/*
 * Map value in ApiPromotedPlacement that pairs a restaurant id with a defaultPromoted flag.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

@kotlinx.serialization.Serializable
data class ApiPromotedPlacementRestaurant(
    val restaurantId: ApiRestaurantId,
    val defaultPromoted: Boolean
)
