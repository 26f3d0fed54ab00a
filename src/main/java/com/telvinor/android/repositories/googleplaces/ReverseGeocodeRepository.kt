/*
 * Declares two suspend reverse-geocode lookups over ReverseGeocodeParams, one scoped by a list of
 * Country values and one by a single Country, both returning ReverseGeocodeResult.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.service.RequestResponse

interface ReverseGeocodeRepository {
    suspend fun get(countries: List<Country>, args: ReverseGeocodeParams): RequestResponse<ReverseGeocodeResult>
    suspend fun get(country: Country, args: ReverseGeocodeParams): RequestResponse<ReverseGeocodeResult>
}
