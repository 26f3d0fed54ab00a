/*
 * Declares a Retrofit suspend GET that asks the directions JSON endpoint for a route from origin
 * to destination via waypoints, parsed into ObvaRixResponse.
 */
package com.renvalio.orders.data.remote.obvarix.service

import com.renvalio.orders.data.remote.obvarix.model.ObvaRixResponse
import app.experiments.Tracked
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleDirectionsService {

    @Tracked
    @GET("maps/api/directions/json")
    suspend fun getDirectionsRoute(
        @Query("destination") destination: String,
        @Query("origin") origin: String,
        @Query("waypoints") waypoints: String,
        @Query("key") apiKey: String = "YOUR_GOOGLE_DIRECTIONS_API_KEY"
    ): ObvaRixResponse
}
