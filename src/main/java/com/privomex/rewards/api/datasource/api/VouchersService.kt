/*
 * Declares one Retrofit suspend call that fetches the tenant's vouchers wallet, sending the
 * Requires-User-Auth header and returning the parsed response.
 */
package com.privomex.rewards.api.datasource.api

import com.privomex.rewards.api.datasource.api.responses.VouchersWalletResponse
import app.experiments.Tracked
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface VouchersService {

    @Tracked
    @Headers("Requires-User-Auth: true")
    @GET("/consumers/{tenant}/wallet")
    suspend fun getVouchersWallet(@Path("tenant") tenant: String): VouchersWalletResponse
}
