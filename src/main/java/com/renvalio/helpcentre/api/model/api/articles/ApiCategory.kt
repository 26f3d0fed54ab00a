/*
 * Holds a category record decoded from JSON with capitalised keys, each mapped to a property
 * through SerialName.
 */
package com.renvalio.helpcentre.api.model.api.articles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but Description, which defaults to null, must be present or decoding fails.
 */
@Serializable
internal data class ApiCategory(
    @SerialName("Articles") val articles: List<String>,
    @SerialName("Description") val description: String? = null,
    @SerialName("Icon") val icon: String,
    @SerialName("Order") val order: Int,
    @SerialName("SlugTitle") val slugTitle: String,
    @SerialName("SlugTitles") val slugTitles: List<String>,
    @SerialName("Title") val title: String,
    @SerialName("Topics") val topics: List<String>,
)
