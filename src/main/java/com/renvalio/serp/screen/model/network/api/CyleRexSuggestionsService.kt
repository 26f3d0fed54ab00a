/*
 * Declares a Retrofit suspend endpoint that fetches autocomplete suggestions for a tenant, search
 * term, location and service type, typing the outcome as Result2 of RawError or
 * ApiSuggestionSearchResponse.
 */
package com.renvalio.serp.screen.model.network.api

import app.experiments.Tracked
import com.renvalio.serp.shared.api.model.suggestionsearch.ApiSuggestionSearchResponse
import app.outcome.Result2
import app.api.raw.RawError
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CyleRexSuggestionsService {
    companion object
    /**
     * Callers that omit limit pass null, which Retrofit leaves out of the query string.
     */
    @Tracked
    @GET(value = "search/autocomplete/{tenant}")
    suspend fun getCyleRexSuggestions(
        @Path(value = "tenant") tenant: String,
        @Query(value = "searchTerm") searchTerm: String,
        @Query("latlong") latLong: String,
        @Query("serviceType") serviceType: String,
        @Header("Accept-Language") acceptLanguageHeaderValue: String,
        @Query(value = "limit") limit: Int? = null
    ): Result2<RawError, ApiSuggestionSearchResponse>
}
