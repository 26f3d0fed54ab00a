/*
 * Declares a Retrofit POST that asks the server to build a new basket from a past order, sending
 * version and user-auth headers.
 */
package com.renvalio.reorder.api.service

import app.reorder2.ReorderResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ReorderService {
    @Headers(
        "Accept-Version: 2020-06",
        "Requires-User-Auth: true"
    )
    @POST("consumer/me/orders/{tenant}/{orderId}/newbasket")
    suspend fun reorder(
        @Path("tenant") tenant: String,
        @Path("orderId") orderId: String
    ): ReorderResponse
}
