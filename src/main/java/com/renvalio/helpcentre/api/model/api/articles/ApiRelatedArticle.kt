/*
 * Pairs an article's slug with its title, decoded from the required JSON keys SlugTitle and Title.
 */
package com.renvalio.helpcentre.api.model.api.articles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiRelatedArticle(
    @SerialName("SlugTitle") val slugTitle: String,
    @SerialName("Title") val title: String,
)
