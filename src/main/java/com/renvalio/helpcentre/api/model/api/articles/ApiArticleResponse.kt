/*
 * Top-level article payload: lists of articles, categories and topics decoded together from one
 * JSON object with capitalised keys.
 */
package com.renvalio.helpcentre.api.model.api.articles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiArticleResponse(
    @SerialName("Articles")
    val articles: List<ApiArticle>,

    @SerialName("Categories")
    val categories: List<ApiCategory>,

    @SerialName("Topics")
    val topics: List<ApiTopic>
)
