/*
 * Calls Google's autocomplete, place-details, geocode and reverse-geocode endpoints and wraps each
 * reply in a RequestResponse. Each public method turns its params into query strings and passes
 * the Deferred from the Retrofit service to processResponse. processResponse awaits the call and
 * copies the status code and bodies. A thrown failure is caught and becomes statusCode -1 with an
 * error parsed from the throwable, so HTTP errors keep their real code and -1 marks only failures
 * that never produced a response.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.service.google.GoogleRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

import retrofit2.Response

class GooglePlacesDataSource @Inject constructor(
    googleRequestHelper: GoogleRequestHelper
) : DataSourceAbstract {

    /**
     * The service proxy is created once per data source from the Places Retrofit instance, and all
     * four methods share it.
     */
    private val googleRequestManager: GoogleRequestManager = googleRequestHelper.getRetrofitGooglePlacesInstance().create(GoogleRequestManager::class.java)

    suspend fun getAutocompleteResults(params: AutocompleteParams): RequestResponse<AutocompleteResult> {
        return try {
            // Country codes become a pipe-joined filter, e.g. ["es","pt"] gives
            // "country:es|country:pt", and an empty list gives an empty string. The location is
            // "lat,lon", e.g. "40.4,-3.7".
            processResponse(googleRequestManager.getAutocompleteResults(
                key = params.key,
                components = params.countryIso.joinToString(separator = "|") { "country:$it" },
                input = params.query,
                location = "${params.lat},${params.lon}",
                radius = params.radius,
                language = params.languageCode
            ))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of letting the catch
            // below turn it into a -1 response.
            throw e
        } catch (e: Throwable) {
            // Any thrown failure, network or parsing, is turned into a response with httpCode -1
            // so callers see no exception other than cancellation.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(e))
        }
    }

    suspend fun getPlaceDetails(params: PlaceDetailsParams): RequestResponse<PlaceDetailsResult> {
        return try {
            // The place id sent to Google is taken from params.reference.
            processResponse(googleRequestManager.getGooglePlaceDetails(
                key = params.key,
                placeId = params.reference,
                language = params.languageCode
            ))
        } catch (e: Throwable) {
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(e))
        }
    }

    suspend fun getGeocode(params: GeocodeParams): RequestResponse<GoogleGeocodeResult> {
        return try {
            processResponse(googleRequestManager.getGoogleGeocode(
                key = params.key,
                address = params.address,
                language = params.languageCode
            ))
        } catch (e: Throwable) {
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(e))
        }
    }

    suspend fun getReverseGeocode(params: ReverseGeocodeParams): RequestResponse<GoogleGeocodeResult> {
        return try {
            // Coordinates are sent as one "latitude,longitude" string, e.g. "41.38,2.17".
            processResponse(googleRequestManager.getGoogleReverseGeocode(
                key = params.key,
                latlng = "${params.latitude},${params.longitude}",
                language = params.languageCode
            ))
        } catch (e: Throwable) {
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(e))
        }
    }

    /**
     * Awaiting here is what actually suspends until the network call finishes, and a failure
     * thrown by await reaches the caller's catch. On success both the body and the error body are
     * copied.
     */
    private suspend fun <T> processResponse(deferred: Deferred<Response<T>>): RequestResponse<T> {
        val response = deferred.await()
        return if (response.isSuccessful) {
            RequestResponse(
                statusCode = response.code(),
                successBody = response.body(),
                errorBody = response.errorBody()
            )
        } else {
            // A non-2xx reply gets no successBody, and its real HTTP code is kept.
            RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
        }
    }
}
