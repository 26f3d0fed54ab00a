/*
 * Shared article-list contract that ArticleApi and ArticleProxyApi extend, each with its own
 * request layout.
 */
package com.renvalio.helpcentre.api.service

import com.renvalio.helpcentre.api.model.api.articles.ApiArticleResponse
import retrofit2.http.Path

internal interface FaqArticleApi {
    suspend fun fetchArticleList(
        @Path("tenant") tenant: String,
        @Path("locale") locale: String): ApiArticleResponse
}
