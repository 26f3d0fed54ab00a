/*
 * Serves place-details lookups from a map held by this instance and falls back to
 * GooglePlacesDataSource.getPlaceDetails on a miss.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class GoogleDetailsRepositoryImpl @Inject constructor(private val dataSource: GooglePlacesDataSource) : GoogleDetailsRepository {

    /**
     * Keys are matched by PlaceDetailsParams equality and hashing.
     */
    val session = hashMapOf<PlaceDetailsParams, PlaceDetailsResult>()

    override suspend fun get(args: PlaceDetailsParams): RequestResponse<PlaceDetailsResult> {
        // The cached path never returns the original status code and always reports 200.
        if (session[args] != null) {
            return RequestResponse(200, session[args])
        }

        val result = dataSource.getPlaceDetails(args)

        // Only OK and ZERO_RESULTS bodies are stored, so a ZERO_RESULTS answer is also served from
        // memory afterwards.
        result.successBody?.let { body ->
            body.takeIf { it.status == GooglePlaceStatus.OK || it.status == GooglePlaceStatus.ZERO_RESULTS }
                ?.let { session[args] = it }
        }

        return result
    }
}
