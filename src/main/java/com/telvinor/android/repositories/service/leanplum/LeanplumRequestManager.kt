/*
 * Declares one Retrofit endpoint that POSTs LeanplumParameters as the request body to api with
 * action addAndroidNotificationChannel, resolved against the Retrofit base URL, and returns a
 * Deferred raw HTTP response.
 */
package com.telvinor.android.repositories.service.leanplum

import com.telvinor.android.repositories.leanplum.LeanplumParameters
import com.telvinor.android.repositories.leanplum.LeanplumResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LeanplumRequestManager {
    @POST("api?action=addAndroidNotificationChannel")
    fun addNotificationChannel(@Body parameters: LeanplumParameters): Deferred<Response<LeanplumResponse>>
}
