/*
 * Declares a Retrofit suspend endpoint that runs a restaurant text search for a tenant and returns
 * ApiResponse wrapping either ApiFault or ApiTextSearchResponse.
 */
package com.renvalio.serp.screen.model.network.api

import app.experiments.Tracked
import com.renvalio.serp.shared.api.model.textsearch.ApiTextSearchResponse
import net.zenbevio.calladapter.ApiResponse
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiFault
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CyleRexService {
    /**
     * The empty companion object lets other code declare extensions on CyleRexService.Companion.
     */
    companion object
    /**
     * A null limit or excludedResultTypes is dropped from the query, and each list element becomes
     * its own excluded-result-types parameter.
     */
    @Tracked
    @GET(value = "search/restaurants/{tenant}")
    suspend fun getDishes(
        @Path(value = "tenant") tenant: String,
        @Query(value = "searchTerm") searchTerm: String,
        @Query(value = "latlong") latLong: String,
        @Query(value = "include-test-partners") includeTestPartners: Boolean,
        @Query(value = "limit") limit: Int? = null,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Query("excluded-result-types") excludedResultTypes: List<String>? = null,
    ): ApiResponse<ApiFault, ApiTextSearchResponse>
}
