/*
 * Declares Retrofit endpoints for the signed-in consumer's account credit: reading the balance and
 * redeeming a paycode or a gift card. Each path is scoped by a tenant segment, and each call sends
 * the Requires-User-Auth header. As suspend functions returning the body type, they throw on a
 * non-success HTTP status instead of returning an error response.
 */
package com.privomex.rewards.api.datasource.api

import com.privomex.rewards.api.datasource.api.requests.RedeemGiftCardRequest
import com.privomex.rewards.api.datasource.api.requests.RedeemPaycodeRequest
import com.privomex.rewards.api.datasource.api.responses.CreditBalanceResponse
import com.privomex.rewards.api.datasource.api.responses.RedeemGiftCardResponse
import com.privomex.rewards.api.datasource.api.responses.RedeemPaycodeResponse
import app.experiments.LogIntoAnalytics
import app.experiments.Tracked
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface RewardsService {

    /**
     * Only this call is tagged with LogIntoAnalytics, under the accountcreditapi name.
     */
    @LogIntoAnalytics(api = "accountcreditapi")
    @Tracked
    @Headers("Requires-User-Auth: true")
    @GET("/consumers/{tenant}/me/account-credit-balance")
    suspend fun getCreditBalance(@Path("tenant") tenant: String): CreditBalanceResponse

    @Tracked
    @Headers("Requires-User-Auth: true")
    @POST("/consumers/{tenant}/me/paycode-redemptions")
    suspend fun redeemPaycode(
            @Path("tenant") tenant: String,
            @Body paycode: RedeemPaycodeRequest
    ): RedeemPaycodeResponse

    @Tracked
    @Headers("Requires-User-Auth: true")
    @POST("/consumers/{tenant}/me/giftcard-redemptions")
    suspend fun redeemGiftCard(
            @Path("tenant") tenant: String,
            @Body pin: RedeemGiftCardRequest
    ): RedeemGiftCardResponse
}
