/*
 * Retrofit service with two suspend endpoints that fetch enriched restaurant search results for a
 * tenant. One endpoint locates by a method and a postcode or location slug in the path; the other
 * locates by latitude and longitude query parameters. Both send the same static headers, the same
 * feature flags and the same caller-supplied headers. Both return an ApiResponse that carries
 * either an ApiFault or an ApiRestaurantSearchResponse.
 */
package com.renvalio.serp.screen.model.network.api

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiFault
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurantSearchResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

import annotations.TokenHeader
import annotations.Trace

import auth.TokenKey

import net.zenbevio.calladapter.ApiResponse

interface RestaurantSearchService {

    /**
     * Retrofit URL-encodes each path value by default, so a slug containing "/" is sent as %2F and
     * stays in one segment.
     */
    @GET("discovery/{tenant}/restaurants/enriched/{method}/{postcodeOrLocationSlug}")
    @Headers(
        "screen_name: Search",
        "x-je-search-deals-description-enabled: true",
    )
    @Trace
    @TokenHeader(key = TokenKey.SERP)
    suspend fun getRestaurants(
        @Path("tenant") tenant: String,
        @Path("method") method: String,
        @Path("postcodeOrLocationSlug") postcodeOrLocationSlug: String,
        @Query("ratingsOutOfFive") ratingsOutOfFiveEnabled: Boolean,
        @Query("include-test-partners") includeTestPartners: Boolean,
        @Query("serviceType") serviceType: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Header("Accept") acceptHeaderValue: String,
        @Header("je-tgl-ops_include_closed") offlineRestaurantsHeader: String,
        @Query("defaultLayout") defaultLayout: String,
        @Header("je-tgl-tmp_return_new_sponsored") unifiedTopRankHeader: Boolean,
    ): ApiResponse<ApiFault, ApiRestaurantSearchResponse>

    /**
     * Retrofit appends the coordinates with their toString form, for example
     * latitude=51.5&longitude=-0.12, after the tenant path.
     */
    @GET("discovery/{tenant}/restaurants/enriched")
    @Headers(
        "screen_name: Search",
        "x-je-search-deals-description-enabled: true"
    )
    @Trace
    @TokenHeader(key = TokenKey.SERP)
    suspend fun getRestaurantsByLatLng(
        @Path("tenant") tenant: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("ratingsOutOfFive") ratingsOutOfFiveEnabled: Boolean,
        @Query("include-test-partners") includeTestPartners: Boolean,
        @Query("serviceType") serviceType: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Header("Accept") acceptHeaderValue: String,
        @Header("je-tgl-ops_include_closed") offlineRestaurantsHeader: String,
        @Query("defaultLayout") defaultLayout: String,
        @Header("je-tgl-tmp_return_new_sponsored") unifiedTopRankHeader: Boolean,
    ): ApiResponse<ApiFault, ApiRestaurantSearchResponse>

    /**
     * The empty companion lets other code declare extension functions on
     * RestaurantSearchService.Companion.
     */
    companion object
}
