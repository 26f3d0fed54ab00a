/*
 * Declares a form-encoded token request to /identity/connect/token that returns a Deferred rather
 * than suspending. Retrofit needs a call adapter that produces Deferred, and the caller awaits it
 * to get the Response.
 */
package com.renvalio.authorization.api.kong.service

import telrilix.ClientTokenResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface TelriLixService {
    @FormUrlEncoded
    @POST("/identity/connect/token")
    fun getClientTokenAsync(
        @Header("Authorization") authorization: String,
        @Header("Grant-Type-Marker-Header") grantType: String,
        @FieldMap fields: Map<String, String>
    ): Deferred<Response<ClientTokenResponse>>
}
