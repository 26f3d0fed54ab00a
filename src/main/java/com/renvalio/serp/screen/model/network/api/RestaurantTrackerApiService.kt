package com.renvalio.serp.screen.model.network.api

import app.experiments.Tracked
import r01.Call
import v01.Body
import v01.POST
import v01.Url

/**
 * The URL is passed in on each call, so this request does not use a fixed path. It returns a Call
 * instead of suspending, so the caller decides how to run it.
 */
internal interface RestaurantTrackerApiService {
    @Tracked
    @POST
    fun sendSelectEvent(
        @Url url: String,
        @Body data : RestaurantTrackerEventData
    ) : Call<Void>
}
