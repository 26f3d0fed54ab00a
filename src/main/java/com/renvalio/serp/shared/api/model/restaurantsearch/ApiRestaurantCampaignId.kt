/*
 * Serializable inline wrapper that encodes a restaurant campaign id as a bare string.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiRestaurantCampaignId(
    val campaignId: String,
)
