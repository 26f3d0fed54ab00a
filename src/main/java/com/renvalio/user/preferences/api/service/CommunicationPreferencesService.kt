/*
 * Declares Retrofit suspend calls that read and replace one communication-preference type for the
 * current consumer. The tenant and the type fill the same path in both calls, and both send the
 * Requires-User-Auth header.
 */
package com.renvalio.user.preferences.api.service

import com.renvalio.user.preferences.api.model.CommunicationPreferenceResponse
import app.experiments.Tracked
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface CommunicationPreferencesService {

    @Tracked
    @Headers("Requires-User-Auth: true")
    @GET("/consumers/{tenant}/me/communication-preferences/{type}")
    suspend fun getCommunicationPreference(
        @Path("tenant") tenant: String,
        @Path("type") communicationType: String,
    ): CommunicationPreferenceResponse

    /**
     * Returns Response<Unit>, so callers check the status themselves. The GET returns its decoded
     * body directly and throws Retrofit's HttpException on a non-2xx reply.
     */
    @Tracked
    @Headers("Requires-User-Auth: true")
    @PUT("/consumers/{tenant}/me/communication-preferences/{type}")
    suspend fun updateCommunicationPreference(
        @Path("tenant") tenant: String,
        @Path("type") communicationType: String,
        @Body subscribedChannels: SubscribedChannels,
    ): Response<Unit>
}
