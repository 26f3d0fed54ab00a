/*
 * Top-level restaurant search result for kotlinx serialization, holding metadata, restaurants,
 * fees, promotion, filters, layouts and enriched lists.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import api.serializers.ApiRestaurantListSerializer

@Serializable
data class ApiRestaurantSearchResponse(
    val metaData: ApiMetadata,
    @Serializable(with = ApiRestaurantListSerializer::class)
    val restaurants: List<ApiRestaurant>,
    val deliveryFees: ApiDeliveryFees,
    val promotedPlacement: ApiPromotedPlacement,
    val filters: Map<ApiFilterUniqueName, ApiFilter>,
    val layout: Map<ApiLayoutName, ApiLayout>? = null,
    val defaultLayout: ApiVerticalsLayout? = null,
    val enrichedLists: Map<ApiLayoutId, ApiEnrichedListInfo>,
)
