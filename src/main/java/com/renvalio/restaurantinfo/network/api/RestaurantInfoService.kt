/*
 * Fetches restaurant details from a full URL supplied at call time, as a suspend call.
 */
package com.renvalio.restaurantinfo.network.api

import restaurant.model.Restaurant2
import retrofit2.http.GET
import retrofit2.http.Url

interface RestaurantInfoService {

    @GET
    suspend fun getInfo(@Url infoUrl: String): Restaurant2
}
