package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.config.model.Language

/**
 * A restaurant's data request over Fastly: the restaurant, the language of its texts and the
 * Last-Modified value of the cached copy, if any.
 */
data class RestaurantFastlyParameters(
    val restaurantId: String,
    val language: Language,
    val lastModifiedDate: String? = null
)
