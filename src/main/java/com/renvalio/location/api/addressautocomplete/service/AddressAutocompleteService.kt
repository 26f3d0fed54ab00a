/*
 * Declares a Retrofit API with two suspending GET requests for address autocomplete: one fetches
 * suggestions for typed input, the other fetches details for a single id. Both put the tenant in
 * the URL path and send a session query parameter.
 */
package com.renvalio.location.api.addressautocomplete.service

import com.renvalio.location.api.model.api.jet.ApiAddressDetailsResponse
import com.renvalio.location.api.model.api.jet.ApiAddressSuggestionsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import app.experiments.Tracked

interface AddressAutocompleteService {

    companion object

    /**
     * The location bias and global-search flag travel as request headers, and the Boolean is sent
     * as its text form.
     */
    @Tracked
    @GET("autocomplete/addresses/{tenant}")
    suspend fun getAddressSuggestionsForQuery(
        @Header("x-je-clientlatlon") locationBias: String,
        @Header("x-je-globaladdresssearch") isGlobalSearch: Boolean,
        @Path("tenant") tenant: String,
        @Query("type") type: String,
        @Query("input") input: String,
        @Query("session") session: String,
        @Query("limit") limit: Int,
        @Query("googleTypes") googleTypes: String
    ): ApiAddressSuggestionsResponse

    @Tracked
    @GET("autocomplete/addresses/{tenant}/{id}")
    suspend fun getAddressDetailsForId(
        @Path("tenant") tenant: String,
        @Path("id") id: String,
        @Query("session") session: String
    ): ApiAddressDetailsResponse
}
