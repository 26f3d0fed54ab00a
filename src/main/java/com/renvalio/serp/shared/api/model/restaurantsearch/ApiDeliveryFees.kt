/*
 * Serializable map from restaurant id to that restaurant's delivery-fee record.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiDeliveryFees(
    val restaurants: Map<ApiRestaurantId, ApiDeliveryFee>
)
