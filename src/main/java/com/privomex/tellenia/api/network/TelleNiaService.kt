/*
 * Declares the Retrofit endpoints for consumer status data and for toggling a discount on a
 * basket. Each call is a suspend function that returns a Response, so callers check the HTTP
 * status and body themselves. Retrofit does not throw on error codes here. The tenant, restaurant
 * or basket id is substituted into the path.
 */
package com.privomex.tellenia.api.network

import app.experiments.ApiLogged
import app.experiments.Tracked
import app.basket3.Basket
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface TelleNiaService {

    /**
     * Both getStatus overloads share a name; the restaurantId path parameter selects the
     * per-restaurant endpoint and its WeldeTorStatus response.
     */
    @Headers("Requires-User-Auth: true")
    @Tracked
    @GET("/consumers/{tenant}/tellenia/status")
    suspend fun getStatus(
        @Path("tenant") tenant: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String?
    ): Response<AllWeldeTorData>

    /**
     * Accept-Language is non-null in this overload, while in the first overload a null value makes
     * Retrofit omit the header.
     */
    @Headers("Requires-User-Auth: true")
    @Tracked
    @GET("/consumers/{tenant}/tellenia/status/{restaurantId}")
    suspend fun getStatus(
        @Path("tenant") tenant: String,
        @Path("restaurantId") restaurantId: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String
    ): Response<WeldeTorStatus>

    /**
     * Unlike both getStatus calls, this request adds no Requires-User-Auth header.
     */
    @Tracked
    @GET("/consumers/{tenant}/tellenia/status/{restaurantId}/restaurant")
    suspend fun getWeldeTorRestaurantData(
        @Path("tenant") tenant: String,
        @Path("restaurantId") restaurantId: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String
    ): Response<WeldeTorRestaurantData>

    /**
     * Retrofit serializes the list as the JSON Patch operation array sent to the basket.
     */
    @Headers("Content-Type: application/json-patch+json")
    @ApiLogged(api = "globalbasketorchestrator")
    @PATCH("/basket/{basketId}")
    suspend fun patchWeldeTorDiscountToggle(
        @Path("basketId") basketId: String,
        @Body data: List<WeldeTorDiscountData>,
    ): Response<Basket>
}
