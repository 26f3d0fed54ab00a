/*
 * Holds a topic record decoded from JSON with capitalised keys, linking it to articles and
 * categories through string lists.
 */
package com.renvalio.helpcentre.api.model.api.articles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Description may be absent from the JSON, and then becomes null.
 */
@Serializable
internal data class ApiTopic(
    @SerialName("Articles") val articles: List<String>,
    @SerialName("Categories") val categories: List<String>,
    @SerialName("Description") val description: String? = null,
    @SerialName("Rank") val rank: Int,
    @SerialName("SlugTitle") val slugTitle: String,
    @SerialName("SlugTitles") val slugTitles: List<String>,
    @SerialName("Title") val title: String,
)
