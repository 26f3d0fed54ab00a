/*
 * Memoizes autocomplete lookups from GooglePlacesDataSource in a map held by this instance, so a
 * repeated equal AutocompleteParams makes no network call.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class GoogleAutocompleteRepositoryImpl @Inject constructor(private val dataSource: GooglePlacesDataSource) : GoogleAutocompleteRepository {

    /**
     * Keys are matched by AutocompleteParams equality and hashing.
     */
    val session = hashMapOf<AutocompleteParams, AutocompleteResult>()

    override suspend fun get(args: AutocompleteParams): RequestResponse<AutocompleteResult> {
        if (session[args] != null) {
            return RequestResponse(200, session[args])
        }

        val result = dataSource.getAutocompleteResults(args)

        // A null successBody, or any status other than OK or ZERO_RESULTS, leaves the map
        // unchanged, so the next equal call retries; the data source's response is returned either
        // way.
        result.successBody?.let { body ->
            body.takeIf { it.status == GooglePlaceStatus.OK || it.status == GooglePlaceStatus.ZERO_RESULTS }
                ?.let { session[args] = it }
        }

        return result
    }
}
