/*
 * Adds an in-memory cache, keyed by address, in front of the geocode data source. A cached hit
 * comes back as a 200 response. On a miss the source is called, and the Retrofit response is
 * mapped to a RequestResponse that carries its code, body and error body.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GeocodeResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse

import rx.Observable

class GoogleGeocodeRepository(private val dataSource: GooglePlacesDataSource): IRepositoryRequest<GeocodeParams, GeocodeResult> {
    val session = hashMapOf<String, GeocodeResult>()

    override fun get(args: GeocodeParams): Observable<RequestResponse<GeocodeResult>> {
        session[args.address]?.let {
            return Observable.just(RequestResponse(200, it))
        }

        return dataSource.getGeocode(args).doOnNext {
            // The body is cached only when the HTTP call succeeded and its status is OK or
            // ZERO_RESULTS. An address with no match is therefore not requested again, while other
            // statuses are left out of the cache.
            if(it.isSuccessful){
                it.body()?.let {
                    when(it.status){
                        GooglePlaceStatus.OK, GooglePlaceStatus.ZERO_RESULTS -> {
                            session[args.address] = it
                        }
                    }
                }
            }
        }.map {
            RequestResponse(it.code(), it.body(), it.errorBody())
        }
    }
}
