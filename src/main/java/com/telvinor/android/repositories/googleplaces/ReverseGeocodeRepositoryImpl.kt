/*
 * Resolves a reverse geocode lookup by asking the Google data source first and falling back to the
 * webservice data source when Google returns nothing usable. The country is found by matching the
 * ISO code from the Google results against the given list. Countries that use a location tree need
 * a result with both admin areas. Other countries need a postcode that matches the country's
 * lenient regex. Webservice responses that have a success body are kept in memory per params and
 * returned again as 304.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.country.usesLocationTree
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource
import com.telvinor.android.repositories.service.RequestResponse

import javax.inject.Inject

class ReverseGeocodeRepositoryImpl @Inject constructor(
    private val googleDataSource: GooglePlacesDataSource,
    private val webserviceDataSource: ReverseGeocodeDataSource
) : ReverseGeocodeRepository {

    /**
     * Keyed by the full params object, so only an identical lookup hits the cache; entries stay
     * for the life of this instance.
     */
    private val wsCache = mutableMapOf<ReverseGeocodeParams, WSReverseGeocodeResult>()

    override suspend fun get(
        countries: List<Country>,
        args: ReverseGeocodeParams
    ): RequestResponse<out ReverseGeocodeResult> {
        val googleResponse = doGoogleRequest(args).successBody?.results

        // Fallback to webservice
        if (googleResponse.isNullOrEmpty()) {
            return doWebserviceRequest(args)
        }
        // The ISO code comes from the first result with a non-blank country; if no listed country
        // has that code, country is null.
        val iso = googleResponse.firstOrNull {
            it.country?.isNotBlank() == true
        }?.country
        val country = countries.firstOrNull { country -> country.isoCode == iso }

        // A tree country with no result holding both admin areas gets a 400 here, which is not
        // null, so it never reaches the webservice fallback.
        val result = if (country?.usesLocationTree() == true) {
            googleResponse.firstOrNull {
                it.adminArea1 != null && it.adminArea2 != null
            }?.let { RequestResponse(200, it) }
                ?: RequestResponse(400)
        } else {
            // A null country makes the regex check false, so this yields null and the lookup falls
            // through to the webservice.
            googleResponse.firstOrNull {
                it.postcode != null && country?.lenientPostcodeRegex?.matches(it.postcode!!) == true
            }?.let { RequestResponse(200, it) }

        }
        return result ?: doWebserviceRequest(args)
    }

    override suspend fun get(
        country: Country,
        args: ReverseGeocodeParams
    ): RequestResponse<out ReverseGeocodeResult> {
        return get(listOf(country), args)
    }

    private suspend fun doGoogleRequest(args: ReverseGeocodeParams): RequestResponse<GoogleGeocodeResult> =
        googleDataSource.getReverseGeocode(args)

    private suspend fun doWebserviceRequest(args: ReverseGeocodeParams): RequestResponse<WSReverseGeocodeResult> {
        // A cache hit skips the network and answers with 304.
        wsCache[args]?.let { return RequestResponse(304, it) }

        // Only responses with a success body are cached, so a failed request is tried again next
        // time.
        return webserviceDataSource.request(args).also { result ->
            result.successBody?.let { wsCache[args] = it }
        }
    }
}
