/*
 * Top-level text search result holding the matched restaurants.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiTextSearchResponse(
    val restaurants: List<ApiTextSearchRestaurant>
)
