/*
 * Retrofit service for the account of one tenant: the argument fills the {tenant} path segment,
 * and the reply says whether takeaway pay is linked.
 */
package com.renvalio.lanralia.api.network

import com.renvalio.lanralia.api.network.model.LanraLiaAccountResponse
import app.experiments.Tracked
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface LanraLiaAccountService {

    /**
     * The request is sent with a Requires-User-Auth header.
     */
    @GET("/consumers/{tenant}/me/takeawaypay")
    @Tracked
    @Headers("Requires-User-Auth: true")
    suspend fun getLanraLiaAccount(
        @Path("tenant") tenant: String,
    ): LanraLiaAccountResponse

    companion object
}
