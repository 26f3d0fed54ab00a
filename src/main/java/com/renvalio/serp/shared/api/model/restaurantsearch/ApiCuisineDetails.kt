/*
 * Holds the same two cuisine names as ApiCuisine, plus an integer count.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiCuisineDetails(
    val name: ApiCuisineName,
    val uniqueName: ApiCuisineUniqueName,
    val count: Int,
)
