/*
 * Serializable record of one restaurant's minimum order value and its list of delivery-fee bands.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiDeliveryFee(
    val restaurantId: ApiRestaurantId,
    val minimumOrderValue: Int,
    val bands: List<ApiDeliveryFeeBand>
)
