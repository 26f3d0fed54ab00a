/*
 * Declares a Retrofit call that fetches a tenant's marketing information for the signed-in user
 * and returns the parsed body directly.
 */
package com.privomex.marketinginformation.data.service

import com.privomex.marketinginformation.data.model.MarketingInformationResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

import auth.Authenticated

interface MarketingInformationService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path.
     */
    @GET("/consumer/me/orders/{tenant}/marketing")
    @Headers("Accept-Version: 2019-05", "Requires-User-Auth: true")
    @Authenticated
    suspend fun getMarketingInformation(@Path("tenant") tenant: String): MarketingInformationResponse

    companion object
}
