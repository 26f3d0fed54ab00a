package com.renvalio.authorization.api.authentication

import authorization2.AuthorizationResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Token endpoint sent as a form-encoded body. Every entry in fields becomes one form field, so the
 * keys must match what the chosen grant expects. Both headers are always sent, and Retrofit
 * rejects a null header value, so callers must pass strings.
 */
interface AuthenticationService {

    /**
     * Return an object containing the auth token for the supplied grant
     *
     * @param authorizationHeader value of the Authorization header
     * @param grantTypeHeader the grant type to use for authentication
     * @param recaptchaAnswer the user's reCaptcha answer
     * @param fields parameters specific to the grant type being called
     */
    @FormUrlEncoded
    @POST("/connect/token")
    suspend fun createAccessToken(
        @Header("Authorization")
        authorizationHeader: String,
        @Header("Grant-Type-Marker-Header")
        grantTypeHeader: String,
        @Header("x-recaptcha-answer")
        recaptchaAnswer: String,
        @FieldMap
        fields: Map<String, String>,
    ): Response<AuthorizationResponse>
}
