/*
 * Declares the Retrofit calls for UK consumer details, notification preferences and addresses, all
 * under /consumer and each sending Requires-User-Auth: true.
 */
package com.renvalio.consumer.api.service

import com.renvalio.consumer.api.service.model.uk.NotificationPreferencesRequest
import com.renvalio.consumer.api.service.model.uk.NotificationPreferencesResponse
import app.experiments.Tracked

import app.intl.model.IntlUserDetails
import app.intl.model.UkAddressesResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface UkConsumerService {

    /**
     * The profile is decoded into IntlUserDetails, not the IntlConsumerProfile used by the
     * international call.
     */
    @Headers("Requires-User-Auth: true")
    @GET("/consumer")
    suspend fun getUserDetails(): IntlUserDetails

    @Tracked
    @Headers("Requires-User-Auth: true")
    @GET("/consumer/preferences")
    suspend fun getNotificationPreferences(): NotificationPreferencesResponse

    /**
     * Here preferences use typed request and response wrappers, not the per-key map that the
     * international service sends.
     */
    @Tracked
    @POST("/consumer/preferences")
    @Headers("Requires-User-Auth: true")
    suspend fun setUserPreferences(@Body items: NotificationPreferencesRequest)

    @Headers("Requires-User-Auth: true")
    @GET("/consumer/addresses")
    suspend fun getAddresses(): UkAddressesResponse
}
