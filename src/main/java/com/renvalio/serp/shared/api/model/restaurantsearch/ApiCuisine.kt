/*
 * Pairs a cuisine's name with its unique name, each in its own serializable wrapper type.
 */
package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiCuisine(
    val name: ApiCuisineName,
    val uniqueName: ApiCuisineUniqueName,
)
