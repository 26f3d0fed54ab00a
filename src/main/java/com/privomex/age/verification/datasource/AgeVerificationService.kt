/*
 * Declares the Retrofit calls for tenant-scoped age verification: fetch a verification URL, post a
 * code and redirect URI to get a verified flag, and record consent for a basket. Each path fills
 * in the tenant argument, and each request sends the Requires-User-Auth header.
 */
package com.privomex.age.verification.datasource

import app.experiments.ApiLogged as ApiScope
import app.experiments.Tracked as Secured
import com.privomex.age.verification.repository.AgeVerificationCodeExchangeRequest
import com.privomex.age.verification.repository.AgeVerificationConsentRequest
import com.privomex.age.verification.repository.AgeVerificationExchangeResponse
import com.privomex.age.verification.repository.AgeVerificationUrlResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface AgeVerificationService {

    /**
     * Only this call adds the x-je-client-type header; a non-2xx reply throws Retrofit's
     * HttpException rather than returning.
     */
    @Secured
    @GET("/applications/criipto/ageverification/verificationurl/{tenant}")
    @Headers("x-je-client-type: android", "Requires-User-Auth: true")
    suspend fun getAgeVerificationUrl(
        @Path("tenant") tenant: String
    ): AgeVerificationUrlResponse

    @Secured
    @Headers("Requires-User-Auth: true")
    @POST("/applications/criipto/ageverification/verificationcodeexchange/{tenant}")
    suspend fun sendVerificationExchangeCode(
        @Path("tenant") tenant: String,
        @Body requestBody: AgeVerificationCodeExchangeRequest
    ): AgeVerificationExchangeResponse

    /**
     * Returns the raw Response, so a non-2xx status does not throw and callers must check it.
     */
    @Secured
    @ApiScope(api = "ageverificationapi")
    @Headers("Requires-User-Auth: true")
    @POST("/consumers/{tenant}/me/age-verification-consents")
    suspend fun giveAgeVerificationConsent(
        @Path("tenant") tenant: String,
        @Body requestBody: AgeVerificationConsentRequest
    ): Response<Void>
}
