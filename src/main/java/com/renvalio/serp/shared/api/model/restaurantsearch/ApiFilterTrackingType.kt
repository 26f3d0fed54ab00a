/*
 * Filter tracking categories whose wire form comes from a custom string serializer, not from
 * default enum encoding.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

import serializers.ApiFilterTrackingTypeAsStringSerializer

@Serializable(with = ApiFilterTrackingTypeAsStringSerializer::class)
enum class ApiFilterTrackingType {
    CUISINE,
    REFINEMENT,
    OFFER,
    OTHER
}
