/*
 * Declares the Google Places lookups: geocoding, place search and place details, each taking its
 * own parameter object. Each one returns an Observable of a raw Retrofit Response, so callers read
 * the HTTP status themselves and must check for success before using the body.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.googleplaces.model.PlacesParams
import com.telvinor.android.repositories.googleplaces.model.PlacesResult
import retrofit2.Response
import rx.Observable

interface IGooglePlacesDataSource {
    fun getGeocode(params: GeocodeParams): Observable<Response<GeocodeResult>>

    fun getPlaces(params: PlacesParams): Observable<Response<PlacesResult>>

    fun getPlaceDetails(params: PlaceDetailsParams): Observable<Response<PlaceDetailsResult>>
}
