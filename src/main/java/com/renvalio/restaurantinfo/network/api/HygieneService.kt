/*
 * Declares a Retrofit GET for a restaurant's hygiene result by country code and restaurant id,
 * returned as a Deferred the caller must await.
 */
package com.renvalio.restaurantinfo.network.api

import restaurant.model.HygieneResult
import retrofit2.http.GET
import retrofit2.http.Path
import kotlinx.coroutines.Deferred

interface HygieneService {

    @GET("api/{countryCode}/restaurants/{restaurantId}")
    fun getHygieneResult(
        @Path("countryCode") countryCode: String,
        @Path("restaurantId") restaurantId: String
    ): Deferred<HygieneResult>
}
