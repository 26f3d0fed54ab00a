/*
 * Declares a Retrofit client for a tenant-scoped geocoding service. One GET turns a coordinate
 * into a best-guess address. Two POSTs send the same request body and headers, one for a single
 * best guess and one for detailed suggestions.
 */
package com.renvalio.location.api.geo.service

import com.renvalio.location.api.model.api.jet.ApiGeocodingDetailsResult
import com.renvalio.location.api.model.api.jet.ApiGeocodingRequest
import com.renvalio.location.api.model.api.jet.ApiGeocodingResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JetGeolocationService {

    /**
     * Retrofit omits the googleTypes query parameter when it is null, so the default call sends
     * only latlong.
     */
    @GET("geocode/{tenant}/reverse")
    @Headers("Error-Reponse: true")
    suspend fun getBestGuessReverseGeocodedAddress(
        @Path("tenant") tenant: String,
        @Query("latlong") latlong: String,
        @Query("googleTypes") googleTypes: String? = null
    ): ApiGeocodingResult

    /**
     * Retrofit sends the Boolean header as true or false. As a suspend method, it returns the
     * decoded body or throws on a non-2xx response.
     */
    @POST("geocode/{tenant}")
    @Headers("Error-Reponse: true")
    suspend fun getBestGuessForwardGeocodedAddress(
        @Header("x-je-clientlatlon") locationBias: String,
        @Header("x-je-globaladdresssearch") isGlobalSearch: Boolean,
        @Path("tenant") tenant: String,
        @Body geocodingRequest: ApiGeocodingRequest
    ) : ApiGeocodingResult

    /**
     * Takes the same inputs as the forward call but hits the detailed endpoint and decodes a
     * richer result type.
     */
    @POST("geocode/detailed/{tenant}")
    @Headers("Error-Reponse: true")
    suspend fun getGeocodedAddressSuggestionsForAddress(
        @Header("x-je-clientlatlon") locationBias: String,
        @Header("x-je-globaladdresssearch") isGlobalSearch: Boolean,
        @Path("tenant") tenant: String,
        @Body geocodingRequest: ApiGeocodingRequest
    ) : ApiGeocodingDetailsResult

    companion object
}
