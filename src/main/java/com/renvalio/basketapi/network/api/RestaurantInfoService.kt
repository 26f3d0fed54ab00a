package com.renvalio.basketapi.network.api

import app.basket3.Restaurant2
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The full request address comes from the caller, so the base URL is ignored for absolute URLs.
 */
internal interface RestaurantInfoService {

    @GET
    suspend fun getInfo(
        @Url infoUrl: String,
    ): Restaurant2
}
