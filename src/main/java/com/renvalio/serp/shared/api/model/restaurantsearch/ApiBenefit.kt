/*
 * Benefit kinds, serialized through ApiBenefitSerializer instead of the default enum serializer.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable
import api.serializers.ApiBenefitSerializer

@Serializable(ApiBenefitSerializer::class)
enum class ApiBenefit {
    UNLIMITED_FREE_DELIVERY, UNKNOWN
}
