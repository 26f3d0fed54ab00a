/*
 * Enumerates deal offer kinds; DealOfferTypeSerializer, not the default enum encoding, maps them
 * to and from wire values.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import api.serializers.DealOfferTypeSerializer

@Serializable(with = DealOfferTypeSerializer::class)
enum class DealOfferType {
    PERCENT,
    FREE_ITEM,
    BOGOF,
    BOGOF_MIX_MATCH,
    STAMP_CARD,
    NOTIFICATION,
    OTHER_LAYOUT
}
