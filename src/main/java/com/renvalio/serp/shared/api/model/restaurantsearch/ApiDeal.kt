/*
 * Pairs a deal's description with an offer type that DealOfferTypeSerializer encodes instead of
 * the default.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import api.serializers.DealOfferTypeSerializer

@Serializable
data class ApiDeal(
    val description: ApiDealDescription,
    @Serializable(with = DealOfferTypeSerializer::class) val offerType: DealOfferType
)
