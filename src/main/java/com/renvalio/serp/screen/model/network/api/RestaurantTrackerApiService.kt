/*
 * Posts a RestaurantTrackerEventData body to a URL given per call, returning a Retrofit Call whose
 * response has no body.
 */
package com.renvalio.serp.screen.model.network.api

import app.experiments.Tracked
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RestaurantTrackerApiService {
    @Tracked
    @POST
    fun sendSelectEvent(
        @Url url: String,
        @Body data : RestaurantTrackerEventData
    ) : Call<Void>
}
