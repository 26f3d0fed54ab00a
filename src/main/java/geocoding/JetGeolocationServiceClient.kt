/*
 * Calls a remote geolocation service for forward geocoding, reverse geocoding and address
 * suggestions, and returns each outcome as a Result2 whose error side is a Throwable. Forward
 * requests arrive either as a ForwardGeocodingRequest or as loose address fields. GeocodingMapper
 * turns both into an ApiGeocodingRequest, and both then share one private path to the service.
 * Each call sends countryCode.name as the tenant. Every service response is converted by the
 * mapper on success, and every failure by mapper.mapError, so callers see mapped types on both
 * sides.
 */
package geocoding

import javax.inject.Inject

import app.geocoding.ForwardGeocodingRequest
import app.geocoding.GeocodingResponse
import app.geocoding.formatCoordinates
import app.result.Result as Result2
import app.result.asSuccess
import app.result.flatMap
import app.result.mapError
import com.renvalio.location.api.geo.service.JetGeolocationService
import com.renvalio.location.api.model.api.jet.ApiGeocodingDetailsResult
import com.renvalio.location.api.model.api.jet.ApiGeocodingRequest
import com.renvalio.location.api.model.api.jet.ApiGeocodingResult
import com.renvalio.location.api.model.domain.Location
import config.CountryCode

/**
 * Both dependencies come in through injection, and the class keeps no other fields.
 */
class JetGeolocationServiceClient @Inject constructor(
    private val jetGeolocationService: JetGeolocationService,
    private val mapper: GeocodingMapper,
) {

    /**
     * Both forward-geocoding entry points use this method. A null locationBias is sent as an empty
     * string. The API result is converted with mapper.mapResult, and any error from the call goes
     * through mapper.mapError.
     */
    private suspend fun performRequest(
        request: ApiGeocodingRequest,
        countryCode: CountryCode,
        locationBias: String?,
        isGlobalSearch: Boolean,
    ): Result2<Throwable, GeocodingResponse> {
        return Result2.catching {
            jetGeolocationService.getBestGuessForwardGeocodedAddress(
                locationBias = locationBias.orEmpty(),
                isGlobalSearch = isGlobalSearch,
                tenant = countryCode.name,
                geocodingRequest = request,
            )
        }
            .flatMap { apiResponse: ApiGeocodingResult -> asSuccess(mapper.mapResult(apiResponse)) }
            .mapError { error -> mapper.mapError(error) }
    }

    suspend fun forwardGeocode(
        request: ForwardGeocodingRequest,
        countryCode: CountryCode,
    ): Result2<Throwable, GeocodingResponse> {
        // The mapper builds the API payload from the domain request. The bias and the
        // global-search flag travel as separate call arguments, not inside the payload.
        val apiRequest = mapper.toApiRequest(request)

        return performRequest(
            request = apiRequest,
            countryCode = countryCode,
            locationBias = request.locationBias?.formatCoordinates(),
            isGlobalSearch = request.isGlobalSearch,
        )
    }

    suspend fun forwardGeocodeAddress(
        line1: String,
        line2: String,
        line3: String,
        line4: String,
        postalCode: String?,
        city: String,
        countryCode: CountryCode,
        locationBias: Location?,
        isGlobalSearch: Boolean,
    ): Result2<Throwable, GeocodingResponse> {
        // A null postalCode is replaced with an empty string before the request is built, so the
        // mapper always receives a non-null value.
        val apiRequest = mapper.createGeocodingRequest(
            line1 = line1,
            line2 = line2,
            line3 = line3,
            line4 = line4,
            city = city,
            postalCode = postalCode ?: "",
        )

        return performRequest(
            request = apiRequest,
            countryCode = countryCode,
            locationBias = locationBias?.formatCoordinates(),
            isGlobalSearch = isGlobalSearch,
        )
    }

    /**
     * Unlike the forward paths, this sends no location bias or global-search flag. latLong is
     * passed through unchanged, so the caller must already supply it in the format the service
     * expects.
     */
    suspend fun reverseGeocode(
        latLong: String,
        countryCode: CountryCode,
    ): Result2<Throwable, GeocodingResponse> {
        return Result2.catching {
            jetGeolocationService.getBestGuessReverseGeocodedAddress(
                tenant = countryCode.name,
                latlong = latLong,
            )
        }
            .flatMap { apiResponse: ApiGeocodingResult -> asSuccess(mapper.mapResult(apiResponse)) }
            .mapError { error -> mapper.mapError(error) }
    }

    suspend fun getAddressSuggestions(
        addressLines: List<String>,
        countryCode: CountryCode,
        locationBias: Location?,
        isGlobalSearch: Boolean,
    ): Result2<Throwable, List<GeocodingResponse>> {
        return Result2.catching {
            // The request is built inside Result2.catching, so building it falls under the same
            // error handling as the service call.
            val apiRequest = ApiGeocodingRequest(
                addressLines = addressLines,
            )

            jetGeolocationService.getGeocodedAddressSuggestionsForAddress(
                locationBias = locationBias?.formatCoordinates().orEmpty(),
                isGlobalSearch = isGlobalSearch,
                tenant = countryCode.name,
                geocodingRequest = apiRequest,
            )
        }
            .flatMap { apiResponses: ApiGeocodingDetailsResult -> asSuccess(mapper.mapDetailsResults(apiResponses)) }
            .mapError { error -> mapper.mapError(error) }
    }
}
