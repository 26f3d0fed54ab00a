/*
 * Declares a suspend geocode lookup that turns GeocodeParams into a RequestResponse wrapping a
 * GoogleGeocodeResult.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.service.RequestResponse

interface GeocodeRepository {
    suspend fun get(args: GeocodeParams): RequestResponse<GoogleGeocodeResult>
}
