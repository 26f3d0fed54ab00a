/*
 * Declares Google Places lookups for places, geocode and place details. Each lookup has a public
 * HashMap cache and a method that stores a result under its key. Requests return the raw Retrofit
 * Response inside an Observable, so callers must check status and body themselves.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.googleplaces.model.PlacesParams
import com.telvinor.android.repositories.googleplaces.model.PlacesResult

import retrofit2.Response

import rx.Observable

interface IGooglePlacesRepository {
    val cacheGeocodeResults:HashMap<String, GeocodeResult>
    val cachePlaceDetailsResults:HashMap<String, PlaceDetailsResult>
    val cachePlacesResults:HashMap<String, PlacesResult>

    fun getPlaces(params: PlacesParams): Observable<Response<PlacesResult>>
    fun getGeocode(params: GeocodeParams): Observable<Response<GeocodeResult>>
    fun getPlaceDetails(params: PlaceDetailsParams): Observable<Response<PlaceDetailsResult>>

    /**
     * Each cache method takes its key first (address, place_id or query), and that key indexes the
     * matching map above.
     */
    fun cacheGeocode(address: String, result: GeocodeResult)
    fun cachePlaceDetails(place_id: String, result: PlaceDetailsResult)
    fun cachePlaces(query: String, result: PlacesResult)

}
