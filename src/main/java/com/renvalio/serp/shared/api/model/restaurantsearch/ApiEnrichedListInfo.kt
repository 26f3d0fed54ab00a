/*
 * Holds optional enriched-list metadata that kotlinx.serialization decodes, with linkType encoded
 * through a custom serializer.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import api.serializers.ApiLinkTypeSerializer

/**
 * Every property defaults to null, so input that lacks any of these keys still decodes.
 */
@Serializable
data class ApiEnrichedListInfo(
    val subtitle: ApiEnrichedListSubtitle? = null,
    val trackingId: ApiEnrichedListTrackingId? = null,
    val focusedProperties: List<String>? = null,
    val linkId: String? = null,
    @Serializable(with = ApiLinkTypeSerializer::class)
    val linkType: ApiLinkType? = null,
)
