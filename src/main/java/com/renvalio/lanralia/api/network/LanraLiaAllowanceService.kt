/*
 * Retrofit service with one suspend GET that takes no arguments, carries a Requires-User-Auth
 * header and returns the allowance reply.
 */
package com.renvalio.lanralia.api.network

import com.renvalio.lanralia.api.network.model.LanraLiaAllowanceResponse
import app.experiments.Tracked
import retrofit2.http.GET
import retrofit2.http.Headers

interface LanraLiaAllowanceService {

    @GET("/pay/api/v1/Payments/Allowance")
    @Tracked
    @Headers("Requires-User-Auth: true")
    suspend fun getBudgetAllowance(): LanraLiaAllowanceResponse

    companion object
}
