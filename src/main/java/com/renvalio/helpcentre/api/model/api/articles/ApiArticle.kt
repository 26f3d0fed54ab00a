/*
 * Describes one help article as the API sends it, mapping capitalised JSON keys to Kotlin names;
 * legacyId is the only nullable field, and no field has a default, so each key must be present to
 * decode.
 */
package com.renvalio.helpcentre.api.model.api.articles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiArticle(
    @SerialName("Categories")
    val categories: List<String>,
    @SerialName("ContactChannels")
    val contactChannels: List<String>,
    @SerialName("Description")
    val description: String,
    @SerialName("LegacyId")
    val legacyId: String?,
    @SerialName("Rank")
    val rank: Int,
    @SerialName("RelatedArticles")
    val relatedArticles: List<ApiRelatedArticle>,
    @SerialName("SlugTitle")
    val slugTitle: String,
    @SerialName("SlugTitles")
    val slugTitles: List<String>,
    @SerialName("Title")
    val title: String,
    @SerialName("Topics")
    val topics: List<String>,
    @SerialName("ZendeskCategory")
    val zendeskCategory: String
)
