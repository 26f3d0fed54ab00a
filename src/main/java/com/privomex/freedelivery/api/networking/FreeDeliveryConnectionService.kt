package com.privomex.freedelivery.api.networking

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The signed-in user's connections to free-delivery partners, for one tenant.
 */
interface FreeDeliveryConnectionService {

    @GET("/consumers/{tenant}/connections")
    @Headers("Requires-User-Auth: true")
    suspend fun getConnections(
        @Path("tenant") tenant: String
    ): FreeDeliveryConnectionResponse
}
