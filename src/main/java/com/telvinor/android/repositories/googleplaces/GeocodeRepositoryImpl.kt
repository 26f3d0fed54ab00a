/*
 * Puts an in-memory cache in front of GooglePlacesDataSource geocode calls, and the cache lasts as
 * long as this instance. On a miss it calls the data source and stores the body only when its
 * status is OK or ZERO_RESULTS.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class GeocodeRepositoryImpl @Inject constructor(private val dataSource: GooglePlacesDataSource) : GeocodeRepository {

    /**
     * Lookups depend on how GeocodeParams implements equality and hashing.
     */
    val session = hashMapOf<GeocodeParams, GoogleGeocodeResult>()

    override suspend fun get(args: GeocodeParams): RequestResponse<GoogleGeocodeResult> {
        // A hit builds a fresh 200 response around the cached body.
        if (session[args] != null) {
            return RequestResponse(200, session[args])
        }

        val result = dataSource.getGeocode(args)

        result.successBody?.let { body ->
            body.takeIf { it.status == GooglePlaceStatus.OK || it.status == GooglePlaceStatus.ZERO_RESULTS }
                ?.let { session[args] = it }
        }

        return result
    }
}
