/*
 * Retrofit interface that fetches offer notifications for one tenant and a list of restaurants in
 * the requested language.
 */
package com.renvalio.menu.network.api

import app.menu.OfferNotifications

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface OfferNotificationsService {
    companion object
    /**
     * Retrofit sends each restaurant id as its own restaurantIds query value.
     */
    @GET("consumeroffers/notifications/{tenant}")
    suspend fun offerNotifications(
        @Path("tenant") tenant: String,
        @Query("restaurantIds") restaurantIds: List<String>,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Query("optionalProperties") optionalProperties: String = "offerMenuItems"
    ): OfferNotifications
}
