/*
 * Declares Retrofit endpoints for payment partner options, payment cancellation, provider
 * authorisation and removal of stored one-click payment details. The two calls returning
 * Response<Void> report their outcome only through the status code, while the others throw on
 * non-2xx replies and return the parsed body.
 */
package com.renvalio.checkout.api.service

import com.renvalio.checkout.api.model.request.PaymentProviderAuthoriseRequest
import com.renvalio.checkout.api.model.response.PaymentOptionPartnersResponse
import com.renvalio.checkout.api.model.response.PaymentProviderAuthoriseResponse

import app.experiments.Tracked

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OneAppPaymentService {

    /**
     * serviceType is sent as a query parameter and the locale as Accept-Language, both supplied
     * per call.
     */
    @Tracked
    @GET("/payment/{tenant}/partners/{partnerId}/options")@Headers("Requires-User-Auth: true")
    suspend fun getPaymentOptionPartners(
        @Path("tenant") tenant: String,
        @Path("partnerId") partnerId: String,
        @Query("serviceType") serviceType: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String
    ): PaymentOptionPartnersResponse

    @Tracked
    @POST("/payment/{tenant}/payments/{id}/cancel")@Headers("Requires-User-Auth: true", "Error-Reponse: true")
    suspend fun cancelPayment(
        @Path("tenant") tenant: String,
        @Path("id") paymentId: String
    ): Response<Void>

    @Tracked
    @POST("/payment/{tenant}/authorize")@Headers("Requires-User-Auth: true")
    suspend fun payWithSelectedPaymentMethod(
        @Path("tenant") tenant: String,
        @Body request: PaymentProviderAuthoriseRequest,
        @Header("Accept-Language") acceptLanguageHeaderValue: String
    ): PaymentProviderAuthoriseResponse

    /**
     * paymentType in the path selects which stored one-click details are deleted; the caller must
     * check the Response status, since no body is parsed.
     */
    @Tracked
    @DELETE("/payment/{tenant}/options/{paymentType}/oneclickpaymentdetails")@Headers("Requires-User-Auth: true", "Error-Reponse: true")
    suspend fun deleteOneClickPaymentDetails(
        @Path("tenant") tenant: String,
        @Path("paymentType") paymentType: String
    ): Response<Void>

}
