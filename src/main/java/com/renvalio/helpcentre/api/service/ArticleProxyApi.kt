/*
 * A second route to the same article list, with the tenant in the path and Accept-Version 15
 * pinned, usable wherever FaqArticleApi is expected.
 */
package com.renvalio.helpcentre.api.service

import com.renvalio.helpcentre.api.model.api.articles.ApiArticleResponse
import app.experiments.Tracked
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface ArticleProxyApi : FaqArticleApi {
    /**
     * Tenant t1 and locale en resolve to t1/en-helparticles.json under the base URL.
     */
    @GET("{tenant}/{locale}-helparticles.json")
    @Headers("Accept-Version: 15")
    @Tracked
    override suspend fun fetchArticleList(
        @Path("tenant") tenant: String,
        @Path("locale") locale: String
    ): ApiArticleResponse

}
