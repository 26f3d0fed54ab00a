package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

/**
 * A filter of the search response, keyed by its unique name: its title, its group and the
 * restaurants it keeps.
 */
@Serializable
data class ApiFilter(
    val title: String,
    val group: String? = null,
    val restaurantIds: List<ApiRestaurantId> = emptyList(),
    val imageName: ApiFilterImageName? = null,
    val trackingType: ApiFilterTrackingType? = null,
)
