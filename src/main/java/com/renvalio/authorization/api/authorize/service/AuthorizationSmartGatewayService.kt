/*
 * Declares a Retrofit token request like AuthorizationService's, but to a fixed
 * /identity/connect/token path with no path parameter. Because it returns Response, non-2xx
 * replies arrive as a Response rather than as an exception.
 */
package com.renvalio.authorization.api.authorize.service

import authorization2.AuthorizationResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthorizationSmartGatewayService {
    @FormUrlEncoded
    @POST("/identity/connect/token")
    suspend fun connect(
        @Header("Authorization") authorization: String,
        @Header("Grant-Type-Marker-Header") grantType: String,
        @FieldMap fields: Map<String, String>
    ): Response<AuthorizationResponse>
}
