/*
 * Describes one product from a text search, built from the typed id, name and price wrappers.
 */
package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable

@Serializable
data class ApiTextSearchProduct(
    val productId: ApiProductId,
    val fullName: ApiProductName,
    val price: ApiProductPrice,
    val numberOfServings: ApiNumberOfServings? = null,
    val energyContent: List<ApiEnergyContent>? = null,
)
