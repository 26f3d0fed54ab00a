/*
 * Declares Retrofit endpoints for order status, generic-checkout payment with Google Pay or
 * PayPal, native payment creation, and payment options looked up by restaurant or by order. Every
 * call returns its parsed body directly, so non-2xx replies surface as exceptions to the coroutine
 * caller.
 */
package com.renvalio.checkout.api.service

import com.renvalio.checkout.api.model.response.PaymentOptionsOrderResponseKong
import com.renvalio.checkout.api.model.response.PaymentOptionsResponseKong

import app.payment.ResponseGenericCheckout
import app.payment.OrderStatusResponse

import app.experiments.Tracked

import order.AuthoriseRequest
import checkout.request.CreatePaymentRequest
import com.renvalio.checkout.api.model.response.CreatePaymentResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * This path lacks a leading slash, so Retrofit resolves it beneath the base URL's path instead
     * of from the host root as the other calls do; the Accept-Version header is fixed for every
     * call.
     */
    @GET("consumer/me/orders/{tenant}/{orderId}/status")@Headers("Requires-User-Auth: true",
        "Accept-Version: 2019-05")
    suspend fun getOrderStatus(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String,
    ): OrderStatusResponse

    /**
     * Shares its URL with payWithGenericCheckoutPayPal; only the body type differs, and that type
     * decides the JSON the converter writes.
     */
    @POST("/payment/checkout/{tenant}/orders/{orderId}")@Headers("Requires-User-Auth: true")
    suspend fun payWithGenericCheckoutGooglePay(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String,
        @Body request: AuthoriseRequest.GooglePay
    ): ResponseGenericCheckout

    @POST("/payment/checkout/{tenant}/orders/{orderId}")@Headers("Requires-User-Auth: true")
    suspend fun payWithGenericCheckoutPayPal(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String,
        @Body request: AuthoriseRequest.PayPal
    ): ResponseGenericCheckout

    /**
     * Creates the payment of an order with a native payment method; the conversation id is the one
     * whose order status is polled afterwards.
     */
    @POST("/payment/{tenant}/payments")@Headers("Requires-User-Auth: true")
    suspend fun createPayment(
        @Path("tenant") tenant: String,
        @Header("x-je-conversation") conversationId: String,
        @Body request: CreatePaymentRequest
    ): CreatePaymentResponse

    /**
     * Looks options up by restaurant and serviceType, while getPaymentOptionsOrder below looks
     * them up by order.
     */
    @Tracked
    @GET("/applications/paymentcapabilities/{tenant}/restaurant/{restaurantId}")@Headers("Requires-User-Auth: true")
    suspend fun getPaymentOptions(
        @Path("tenant") tenant: String,
        @Path("restaurantId") restaurantId: String,
        @Query("serviceType") serviceType: String
    ): PaymentOptionsResponseKong

    /**
     * A null voucherCode makes Retrofit omit the query parameter rather than send an empty value.
     */
    @Tracked
    @GET("/applications/payments/{tenant}/orders/{orderId}/options")@Headers("Requires-User-Auth: true")
    suspend fun getPaymentOptionsOrder(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String,
        @Query("voucherCode") voucherCode: String?
    ): PaymentOptionsOrderResponseKong

}
