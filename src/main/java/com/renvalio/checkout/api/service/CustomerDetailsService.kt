/*
 * Declares the Retrofit endpoints for reading and patching a checkout, listing its options and
 * fulfilment times, paying for it, polling a payment's status and creating an order. Fixed headers
 * sit in @Headers, while per-call values such as the application version and the
 * disableDateOfBirthVerification flag arrive as @Header parameters. Methods returning Response<T>
 * hand non-2xx replies back for the caller to inspect, whereas methods returning the bare body
 * throw HttpException on such replies. Every path starts with "/", so it resolves from the root of
 * the base URL's host rather than beneath any base path.
 */
package com.renvalio.checkout.api.service

import app.experiments.Tracked
import payment.CreateOrderResponse
import com.renvalio.checkout.api.model.request.CheckoutUpdateRequestBody
import com.renvalio.checkout.api.model.request.PayCheckoutRequest
import com.renvalio.checkout.api.model.response.CheckoutOptionsResponse
import com.renvalio.checkout.api.model.response.CheckoutResponse
import com.renvalio.checkout.api.model.response.CheckoutUpdateResponse
import com.renvalio.checkout.api.model.response.FulfilmentTimesResponse
import com.renvalio.checkout.api.model.response.PayCheckoutResponse
import com.renvalio.checkout.api.model.response.PaymentStatusResponse

import order.OrderRequest

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerDetailsService {

    @Tracked
    @GET("/checkout/{tenant}/{checkoutId}")
    @Headers("x-jet-application-id: 15", "Requires-User-Auth: true", "Error-Reponse: true")
    suspend fun getCheckout(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String,
        @Header("Content-Type") headerContentType: String,
        @Header("x-jet-application-version") jetApplicationVersionValue: String,
        @Header("x-jet-feature-disabledobverification") disableDateOfBirthVerification: String
    ): Response<CheckoutResponse>

    @GET("/checkout/{tenant}/{checkoutId}/fulfilment/availabletimes")
    @Tracked
    @Headers("Content-Type: application/json; charset=utf-8", "Requires-User-Auth: true", "Error-Reponse: true")
    suspend fun getFulfilmentTimes(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String
    ): FulfilmentTimesResponse

    /**
     * The body is a list, so one PATCH can carry several CheckoutUpdateRequestBody entries; it
     * takes the same caller-supplied headers as getCheckout.
     */
    @PATCH("/checkout/{tenant}/{checkoutId}")
    @Tracked
    @Headers("x-jet-application-id: 15", "Requires-User-Auth: true", "Error-Reponse: true")
    suspend fun updateCheckout(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String,
        @Header("Content-Type") headerContentType: String,
        @Body checkoutUpdateRequest: List<CheckoutUpdateRequestBody>,
        @Header("x-jet-application-version") jetApplicationVersionValue: String,
        @Header("x-jet-feature-disabledobverification") disableDateOfBirthVerification: String,
    ): Response<CheckoutUpdateResponse>

    @GET("/checkout/{tenant}/{checkoutId}/options")
    @Tracked
    @Headers("x-jet-application-id: 15", "Requires-User-Auth: true", "Content-Type: application/json;v=1")
    suspend fun getCheckoutOptions(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String,
        @Header("x-jet-application-version") jetApplicationVersionValue: String,
    ): CheckoutOptionsResponse

    /**
     * deviceId may be null, in which case Retrofit leaves the x-jet-garsatia-device-id header off
     * the request.
     */
    @POST("/checkout/{tenant}/{checkoutId}/payments")
    @Tracked
    @Headers("x-jet-application-id: 15", "Requires-User-Auth: true", "Content-Type: application/json;v=1")
    suspend fun payForCheckout(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Header("x-jet-application-version") jetApplicationVersionValue: String,
        @Header("x-jet-garsatia-device-id") deviceId: String?,
        @Header("x-jet-feature-disabledobverification") disableDateOfBirthVerification: String,
        @Body payCheckoutRequest: PayCheckoutRequest
    ): Response<PayCheckoutResponse>

    /**
     * Returns the parsed body directly, so a non-2xx status surfaces as an exception in the
     * calling coroutine.
     */
    @GET("/checkout/{tenant}/{checkoutId}/payments/{paymentId}/status")
    @Tracked
    @Headers("Requires-User-Auth: true", "Content-Type: application/json;v=1")
    suspend fun getPaymentStatus(
        @Path("tenant") tenant: String,
        @Path("checkoutId") checkoutId: String,
        @Path("paymentId") paymentId: String
    ): PaymentStatusResponse

    @POST("/applications/consumerorders/{tenant}")
    @Headers("Requires-User-Auth: true", "Content-Type: application/json;v=1")
    suspend fun createOrder(
        @Path("tenant") tenant: String,
        @Header("x-je-feature") featureHeader: String,
        @Body createOrderDetails: OrderRequest,
    ): CreateOrderResponse

}
