/*
 * Declares Retrofit calls that read and cancel a tenant's payment. Both return a Retrofit
 * Response, so callers check the HTTP status themselves instead of catching an exception on
 * non-success codes.
 */
package com.privomex.payments.api.network.api

import retrofit2.Response

import com.privomex.payments.api.network.model.response.PaymentStatus

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import auth.Authenticated

interface PaymentsService {
    /**
     * With no leading slash this path resolves under the base URL's path, and redirectResult is
     * sent as the token query parameter.
     */
    @GET("payment/{tenant}/payments/{id}/status")
    @Headers("Requires-User-Auth: true", "Error-Reponse: true")
    @Authenticated
    suspend fun getPaymentStatus(
        @Path("tenant") tenant: String,
        @Path("id") paymentId: String,
        @Query("token") redirectResult: String
    ): Response<PaymentStatus>

    /**
     * Void means no body is parsed, so only the status matters.
     */
    @Headers("Requires-User-Auth: true", "Error-Reponse: true")
    @POST("/payment/{tenant}/payments/{id}/cancel")
    @Authenticated
    suspend fun cancelPayment(
        @Path("tenant") tenant: String,
        @Path("id") paymentId: String,
    ): Response<Void>
}
