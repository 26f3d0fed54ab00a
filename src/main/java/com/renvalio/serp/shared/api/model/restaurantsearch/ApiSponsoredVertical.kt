/*
 * Sponsored placements: a restaurant-to-campaign map for lists, plus optional carousels keyed by
 * layout id that become null when missing from JSON.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiSponsoredVertical(
    val lists: Map<ApiRestaurantId, ApiRestaurantCampaignId>,
    val carousels: Map<ApiLayoutId, ApiSponsoredCarousel>? = null
)
