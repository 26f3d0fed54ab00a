/*
 * Inline wrapper that serializes directly as its map from restaurant ids to campaign ids.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ApiSponsoredCarousel(
    val value: Map<ApiRestaurantId, ApiRestaurantCampaignId>
)
