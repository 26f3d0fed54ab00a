/*
 * Models the metadata of a restaurant search response so kotlinx.serialization can decode it.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

/**
 * Missing location fields decode as null, but cuisineDetails, resultCount and tagDetails have no
 * defaults, so the input must contain them.
 */
@Serializable
data class ApiMetadata(
    val canonicalName: ApiCanonicalName? = null,
    val district: ApiDistrict? = null,
    val postalCode: ApiPostalCode? = null,
    val area: ApiArea? = null,
    val location: ApiLocation? = null,
    val cuisineDetails: List<ApiCuisineDetails>,
    val resultCount: ApiRestaurantsNumber,
    val tagDetails: List<ApiTagDetails>,
    val deliveryArea: ApiDeliveryArea? = null,
)
