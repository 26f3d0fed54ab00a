/*
 * Declares Retrofit suspend endpoints for a consumer's orders: paged history, single-order
 * details, status, review submission and route. Every method sends the same Accept-Version header
 * plus a Requires-User-Auth flag, and each is marked @Tracked. Methods returning Response let
 * callers inspect the HTTP status and error body themselves. getOrderStatus and getOrderRoute
 * return the body directly, so Retrofit reports a non-2xx reply as an exception.
 */
package com.renvalio.ordersapi.data.remote.service

import com.renvalio.ordersapi.data.remote.model.ConsumerReviewRequestBody
import com.renvalio.ordersapi.data.remote.model.OrderHistoryResponse
import com.renvalio.ordersapi.data.remote.model.OrderResponse
import com.renvalio.ordersapi.data.remote.model.RouteResponse
import com.renvalio.ordersapi.data.remote.model.StatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.experiments.Tracked

interface OrderOrchestratorService {
    /**
     * The pagination token is required, while ratingsOutOfFive defaults to true and is sent as a
     * query value unless the caller overrides it.
     */
    @GET("consumer/me/orders/{tenant}")
    @Tracked
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    suspend fun getOrders(
        @Path("tenant") tenant: String,
        @Query("pagination") paginationToken: String,
        @Query("ratingsOutOfFive") ratingsOutOfFive: Boolean = true
    ): Response<OrderHistoryResponse>

    @GET("consumer/me/orders/{tenant}/{orderId}")
    @Tracked
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    suspend fun getOrderDetails(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String,
        @Query("ratingsOutOfFive") ratingsOutOfFive: Boolean = true
    ): Response<OrderResponse>

    /**
     * There is no ratingsOutOfFive query here, unlike the history, details and review calls.
     */
    @GET("consumer/me/orders/{tenant}/{orderId}/status")
    @Tracked
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    suspend fun getOrderStatus(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String
    ): StatusResponse

    /**
     * The review body is serialized by the configured converter, and the Unit response carries
     * only status and headers.
     */
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    @POST("consumer/me/orders/{tenant}/{orderId}/review")
    @Tracked
    suspend fun sendConsumerReview(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String,
        @Query("ratingsOutOfFive") ratingsOutOfFive: Boolean = true,
        @Body consumerReview: ConsumerReviewRequestBody
    ): Response<Unit>

    /**
     * Unlike every other path here, this one has no tenant segment, so only the order id selects
     * the route.
     */
    @GET("consumer/me/orders/{orderId}/route")
    @Tracked
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    suspend fun getOrderRoute(
        @Path("orderId") orderId: String
    ): RouteResponse

    companion object
}
