/*
 * Declares two Retrofit suspend endpoints that fetch enriched restaurant listings for a tenant.
 * One looks restaurants up by a postcode in the path, the other by latitude and longitude query
 * values. Both carry the same annotations, fixed headers and remaining parameters, and both return
 * ApiResponse wrapping ApiFault or ApiRestaurantSearchResponse, so callers handle either lookup's
 * result the same way.
 */
package com.renvalio.serp.screen.model.network.api

import com.renvalio.serp.shared.api.model.restaurantsearch.ApiFault
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurantSearchResponse
import featureflags.FeatureFlag
import app.experiments.Flagged
import app.experiments.Tracked
import app.experiments.Traced
import net.zenbevio.calladapter.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface RestaurantSearchV2Service {
    companion object

    /**
     * The fixed screen_name and deals-description headers are sent on every call, alongside the
     * per-call headers in the parameter list.
     */
    @Tracked
    @Flagged(FeatureFlag.SERP_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION)
    @Traced
    @Headers(
        value = [
            "screen_name: Search",
            "x-je-search-deals-description-enabled: true",
        ]
    )
    /**
     * The postcode is substituted into the path and URL-encoded as a path segment; a null Accept
     * header or defaultLayout is simply not sent.
     */
    @GET(value = "discovery/{tenant}/restaurants/enriched/bypostcode/{postcode}")
    suspend fun getRestaurants(
        @Path(value = "tenant") tenant: String,
        @Path(value = "postcode") postcode: String,
        @Query(value = "ratingsOutOfFive") ratingsOutOfFiveEnabled: Boolean,
        @Query(value = "include-test-partners") includeTestPartners: Boolean,
        @Query("serviceType") serviceType: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Header("Accept") acceptHeaderValue: String?,
        @Header("je-tgl-ops_include_closed") offlineRestaurantsHeader: String,
        @Query("defaultLayout") defaultLayout: String?,
    ): ApiResponse<ApiFault, ApiRestaurantSearchResponse>

    @Tracked
    @Flagged(FeatureFlag.SERP_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION)
    @Traced
    @Headers(
        value = [
            "screen_name: Search",
            "x-je-search-deals-description-enabled: true",
        ]
    )
    /**
     * The location is sent as latitude and longitude query doubles rather than a path segment;
     * otherwise the headers and parameters match getRestaurants, so change them together.
     */
    @GET(value = "discovery/{tenant}/restaurants/enriched")
    suspend fun getRestaurantsByLatLng(
        @Path(value = "tenant") tenant: String,
        @Query(value = "latitude") latitude: Double,
        @Query(value = "longitude") longitude: Double,
        @Query(value = "ratingsOutOfFive") ratingsOutOfFiveEnabled: Boolean,
        @Query(value = "include-test-partners") includeTestPartners: Boolean,
        @Query(value = "serviceType") serviceType: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Header("Accept") acceptHeaderValue: String?,
        @Header("je-tgl-ops_include_closed") offlineRestaurantsHeader: String,
        @Query("defaultLayout") defaultLayout: String?,
    ): ApiResponse<ApiFault, ApiRestaurantSearchResponse>
}
