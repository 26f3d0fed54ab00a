/*
 * Declares the Retrofit endpoints for Google Places autocomplete, place details, and forward and
 * reverse geocoding. Paths are relative, so they resolve under whichever base URL the Retrofit
 * instance carries, such as the maps/api one GoogleRequestHelper builds. Each call takes the API
 * key first and returns a Deferred Response, so callers await it in a coroutine and must check the
 * HTTP status themselves; a Deferred return type needs a coroutine call adapter on that Retrofit
 * instance.
 */
package com.telvinor.android.repositories.service.google

import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleRequestManager {

    /**
     * Retrofit leaves out null query values, so components, input and location are sent only when
     * set; radius is an Int and is always sent, in metres.
     */
    @GET("place/autocomplete/json")
    fun getAutocompleteResults(@Query("key") key: String,
                               @Query("components") components: String?,
                               @Query("input") input: String?,
                               @Query("location") location: String?,
                               @Query("radius") radius: Int,
                               @Query("language") language: String): Deferred<Response<AutocompleteResult>>

    /**
     * The place id goes out under the reference parameter name.
     */
    @GET("place/details/json")
    fun getGooglePlaceDetails(@Query("key") key: String,
                              @Query("reference") placeId: String?,
                              @Query("language") language: String?): Deferred<Response<PlaceDetailsResult>>

    /**
     * Reverse lookup; latlng is a single string of the form "lat,lng".
     */
    @GET("geocode/json")
    fun getGoogleReverseGeocode(@Query("key") key: String,
                                @Query("latlng") latlng: String?,
                                @Query("language") language: String?): Deferred<Response<GoogleGeocodeResult>>

    /**
     * Same endpoint as the reverse lookup, but queried by free-text address instead of
     * coordinates.
     */
    @GET("geocode/json")
    fun getGoogleGeocode(@Query("key") key: String,
                         @Query("address") address: String?,
                         @Query("language") language: String?): Deferred<Response<GoogleGeocodeResult>>
}
