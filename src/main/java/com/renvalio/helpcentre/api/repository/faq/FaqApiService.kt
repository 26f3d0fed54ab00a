/*
 * Retrofit service that fetches the help-article list as a JSON file, with the country code and
 * language filling its path.
 */
package com.renvalio.helpcentre.api.repository.faq

import com.renvalio.helpcentre.api.model.api.articles.ApiArticleResponse
import network.Coroutine
import retrofit2.http.GET
import retrofit2.http.Path

interface FaqApiService {
    @Coroutine
    @GET(value = "v2/{countryCode}/{language}-helparticles.json")
    suspend fun getArticles(
        @Path(value = "countryCode") countryCode: String,
        @Path(value = "language") language: String,
    ): ApiArticleResponse
}
