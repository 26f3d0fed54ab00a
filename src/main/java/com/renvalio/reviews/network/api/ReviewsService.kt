/*
 * Declares Retrofit endpoints for paged restaurant reviews and for menu data. The reviews call
 * returns a Call, which the caller must execute or enqueue. Both menu calls are suspend functions
 * that return the parsed body directly.
 */
package com.renvalio.reviews.network.api

import app.menu.MenuManifest
import app.menu.MenuOverride
import app.reviews2.ReviewsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ReviewsService {

    /**
     * Retrofit leaves out the after and limit query parameters when they are null, so a first page
     * can be requested with both set to null.
     */
    @Headers("Accept: application/json;v=2")
    @GET("restaurants/{country_code}/{restaurant_id}/reviews")
    fun getReviews(
        @Path("country_code") countryCode: String,
        @Path("restaurant_id") restaurantId: String,
        @Query("after") after: String?,
        @Query("limit") limit: Int?,
    ): Call<ReviewsResponse>

    @GET
    suspend fun getMenuManifest(
        @Url manifestUrl: String
    ): MenuManifest

    @GET("restaurant/{country_code}/{restaurant_id}/menu/dynamic")
    suspend fun getMenuOverride(
        @Path("country_code") countryCode: String,
        @Path("restaurant_id") restaurantId: String,
        @Query("areaId") areaId: String?,
        @Query("latLong") latLong: String?,
        @Query("orderTime") orderTime: String?,
        @Query("ratingsOutOfFive") ratingsOutOfFive: Boolean = true,
    ): MenuOverride

    companion object
}
