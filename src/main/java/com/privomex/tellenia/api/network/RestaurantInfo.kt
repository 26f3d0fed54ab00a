/*
 * Serializable restaurant record; the JSON key logoUrl maps to restaurantLogoUrl, which is null
 * when the key is absent.
 */
package com.privomex.tellenia.api.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantInfo(
    val id: String,
    val name: String,
    val seoName: String,
    @SerialName("logoUrl")
    val restaurantLogoUrl: String? = null,
)
