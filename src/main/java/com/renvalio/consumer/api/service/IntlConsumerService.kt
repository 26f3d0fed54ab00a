/*
 * Declares the Retrofit calls that read and write the consumer's communication preferences and
 * change the password, each sending Requires-User-Auth: true.
 */
package com.renvalio.consumer.api.service

import com.renvalio.consumer.api.service.model.intl.NotificationPreferenceNet
import app.intl.model.IntlChangePassword
import app.experiments.Tracked

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface IntlConsumerService {
    @Tracked
    @Headers("Requires-User-Auth: true")
    @GET("/consumer/me/communication-preferences")
    suspend fun getNotificationPreferences(): Map<String, NotificationPreferenceNet>

    @Tracked
    @POST("/consumer/me/communication-preferences/update")
    @Headers("Requires-User-Auth: true")
    suspend fun setUserPreferences(@Body items: Map<String, @JvmSuppressWildcards NotificationPreferenceNet>)

    @POST("/consumer/me/changepassword")
    @Headers("Requires-User-Auth: true")
    suspend fun changePassword(@Body changePasswordRequest: IntlChangePassword)
}
