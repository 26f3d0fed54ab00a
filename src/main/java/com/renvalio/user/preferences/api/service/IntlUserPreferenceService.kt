/*
 * Retrofit calls that fetch the current consumer's preferences and post an edited copy back. The
 * same IntlPreferenceResponse type is both the reply and the request body.
 */
package com.renvalio.user.preferences.api.service

import kotlinx.coroutines.Deferred
import notificationpreferences.IntlPreferenceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface IntlUserPreferenceService {

    /**
     * Returning Deferred needs a call adapter for it on the Retrofit instance.
     */
    @Headers("Requires-User-Auth: true")
    @GET("/consumer/me/communication-preferences")
    fun getUserPreferences(): Deferred<IntlPreferenceResponse>

    @Headers("Requires-User-Auth: true")
    @POST("/consumer/me/communication-preferences/update")
    fun setUserPreferences(
        @Body requestBody: IntlPreferenceResponse,
    ): Deferred<Unit>
}
