/*
 * Holds a rating's count and star value, with an optional user rating.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiRestaurantRating(
    val count: Int,
    val starRating: Double,
    val userRating: Double? = null,
)
