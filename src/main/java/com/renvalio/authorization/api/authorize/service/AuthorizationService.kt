/*
 * Declares a Retrofit call that posts form-encoded fields to a token endpoint, with the first path
 * segment taken from pathRoot and two fixed headers. The result comes back wrapped in Response.
 */
package com.renvalio.authorization.api.authorize.service

import authorization2.AuthorizationResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

interface AuthorizationService {
    @FormUrlEncoded
    @POST("/{pathRoot}/connect/token")
    suspend fun connect(
        @Path("pathRoot") pathRoot: String?,
        @Header("Authorization") authorization: String,
        @Header("Grant-Type-Marker-Header") grantType: String,
        @FieldMap fields: Map<String, String>
    ): Response<AuthorizationResponse>

    /**
     * An empty companion lets code add extension members on AuthorizationService itself.
     */
    companion object
}
