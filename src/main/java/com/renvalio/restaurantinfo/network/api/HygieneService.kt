package com.renvalio.restaurantinfo.network.api

import restaurant.model.HygieneResult
import retrofit2.http.GET
import retrofit2.http.Path
import vy0.q0_2

interface HygieneService {

    /**
     * Both path segments are inserted into the URL template.
     */
    @GET("api/{countryCode}/restaurants/{restaurantId}")
    fun getHygieneResult(
        @Path("countryCode") countryCode: String,
        @Path("restaurantId") restaurantId: String
    ): q0_2<HygieneResult>
}
