/*
 * Retrofit calls that read and overwrite the consumer's preferences at one path, GET to fetch and
 * POST to store, both marked as needing user auth.
 */
package com.renvalio.user.preferences.api.service

import kotlinx.coroutines.Deferred
import notificationpreferences.UkPreferenceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface UkUserPreferenceService {

    @Headers("Requires-User-Auth: true")
    @GET("/consumer/preferences")
    fun getUserPreferencesAsync(): Deferred<UkPreferenceResponse>

    /**
     * Posts back the same UkPreferenceResponse type that the GET returns, so a fetched object can
     * be edited and sent whole.
     */
    @Headers("Requires-User-Auth: true")
    @POST("/consumer/preferences")
    fun setUserPreferencesAsync(@Body ukPreferenceResponse: UkPreferenceResponse):
            Deferred<Unit>
}
