/*
 * Retrofit binding that fetches one locale's help-article list, sending the tenant in an x-tenant
 * header.
 */
package com.renvalio.helpcentre.api.service

import com.renvalio.helpcentre.api.model.api.articles.ApiArticleResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface ArticleApi : FaqArticleApi {
    /**
     * The locale becomes part of the file name, so en requests en-helparticles.json.
     */
    @GET("{locale}-helparticles.json")
    override suspend fun fetchArticleList(
        @Header("x-tenant") tenant: String,
        @Path("locale") locale: String
    ): ApiArticleResponse
}
