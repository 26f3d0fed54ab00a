/*
 * Wraps a geolocation service client for four operations: forward geocoding of a consumer address,
 * forward geocoding of a search request, reverse geocoding of a point, and fetching address
 * suggestions. Each runs on the injected IO context and builds a text description of its inputs.
 * It then calls the client and logs the outcome through the location logger: a geocoding or
 * suggestions entry on success, an API error entry on failure. Finally it converts the client's
 * error into a GeocodingError. The only state shared between calls is the injected dependencies,
 * including the country code that every method except forwardGeocodeSearchAddress sends.
 */
package geocoding2

import javax.inject.Inject

import app.consumer.ConsumerAddressFormatter
import app.extensions.stripToUpper
import app.geocoding.ForwardGeocodingRequest
import app.geocoding.GeocodingResponse
import app.geocoding.formatCoordinates
import app.result.Result as Result2
import app.result.mapError
import app.result.onFailure
import app.result.onSuccess
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.Location
import config.CountryCode
import coroutines.CoroutineContexts
import errormapping.toGeocodingError
import geocoding.JetGeolocationServiceClient
import geocodingerror.GeocodingError
import kotlinx.coroutines.withContext
import location.info.AddressGeocodingInfo
import location.info.ApiErrorInfo
import location.info.ApiSuggestionsInfo
import location.info.LocationLogger

/**
 * The injected countryCode goes into the requests and log text of the consumer-address, reverse
 * and suggestion calls, while forwardGeocodeSearchAddress uses its own parameter of the same name
 * instead.
 */
class GeolocationRepository @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    private val jetClient: JetGeolocationServiceClient,
    private val locationLogger: LocationLogger,
    private val countryCode: CountryCode,
) {
    /**
     * Forward geocodes a consumer address, optionally biased towards a location, and returns the
     * client's response unchanged on success or a GeocodingError on failure.
     */
    suspend fun forwardGeocodeConsumerAddress(
        address: ConsumerAddress,
        locationBias: Location?,
        isGlobalSearch: Boolean,
    ): Result2<GeocodingError, GeocodingResponse> {
        return withContext(coroutineContexts.ioContext) {
            // Falls back to "none" so the log text always has a value for the bias, even when no
            // location is given.
            val locationBiasDescription = locationBias?.formatCoordinates() ?: "none"
            // Despite its name, this text is the parameters field of both the success log and the
            // failure log.
            val errorMessage =
                "address: ${
                    ConsumerAddressFormatter.format(
                        address
                    )
                }, countryCode: $countryCode, locationBias: $locationBiasDescription, globalSearch: $isGlobalSearch"

            // Null address lines and city become empty strings, and a null zip code becomes empty
            // before stripToUpper runs, so the client never receives null text fields.
            val forwardGeocodingResult = jetClient.forwardGeocodeAddress(
                line1 = address.line1 ?: "",
                line2 = address.line2 ?: "",
                line3 = address.line3 ?: "",
                line4 = address.line4 ?: "",
                postalCode = address.zipCode.orEmpty().stripToUpper(),
                city = address.city ?: "",
                countryCode = countryCode,
                locationBias = locationBias,
                isGlobalSearch = isGlobalSearch
            )
                .onSuccess {
                    // On success the log records the accuracy and match score taken from the
                    // response properties, under the endpoint label "ForwardGeocoding".
                    locationLogger.logAddressGeocoding(
                        AddressGeocodingInfo(
                            parameters = errorMessage,
                            endpoint = "ForwardGeocoding",
                            provider = AddressGeocodingApi,
                            accuracy = it.properties.accuracy,
                            matchScore = it.properties.matchScore,
                        ),
                    )
                }.onFailure {
                    // Failures are logged under the label "GeocodeDeliveryAddress", with the
                    // client's error attached.
                    locationLogger.logApiError(
                        ApiErrorInfo(
                            parameters = errorMessage,
                            endpoint = "GeocodeDeliveryAddress",
                            provider = AddressGeocodingApi,
                            error = it,
                        ),
                    )
                }

            // Only the failure type is converted here; a successful response passes through
            // untouched.
            forwardGeocodingResult.mapError { it.toGeocodingError() }
        }
    }

    /**
     * Forward geocodes a prebuilt request for the given country; the countryCode parameter shadows
     * the injected property throughout this method.
     */
    suspend fun forwardGeocodeSearchAddress(
        request: ForwardGeocodingRequest,
        countryCode: CountryCode,
    ): Result2<GeocodingError, GeocodingResponse> {
        return withContext(coroutineContexts.ioContext) {
            // describeRequest is evaluated inside whichever branch runs, so the description is
            // built once per call.
            jetClient.forwardGeocode(request, countryCode)
                .onSuccess {
                    locationLogger.logAddressGeocoding(
                        AddressGeocodingInfo(
                            parameters = request.describeRequest(countryCode),
                            endpoint = "ForwardGeocoding",
                            provider = AddressGeocodingApi,
                            accuracy = it.properties.accuracy,
                            matchScore = it.properties.matchScore,
                        ),
                    )
                }.onFailure {
                    locationLogger.logApiError(
                        ApiErrorInfo(
                            parameters = request.describeRequest(countryCode),
                            endpoint = "GeocodeSearchAddress",
                            provider = AddressGeocodingApi,
                            error = it,
                        ),
                    )
                }.mapError { it.toGeocodingError() }
        }
    }

    /**
     * Reverse geocodes a point; the location is formatted into a coordinate string before being
     * passed to the client, and the same string appears in the log text.
     */
    suspend fun reverseGeocodeLocation(
        location: Location,
    ): Result2<GeocodingError, GeocodingResponse> {
        return withContext(coroutineContexts.ioContext) {
            val errorMessage =
                "latLng: ${location.formatCoordinates()}, countryCode: $countryCode"

            jetClient.reverseGeocode(location.formatCoordinates(), countryCode)
                .onSuccess {
                    // Unlike the forward calls, this success log carries no accuracy or match
                    // score.
                    locationLogger.logAddressGeocoding(
                        AddressGeocodingInfo(
                            parameters = errorMessage,
                            endpoint = "ReverseGeocoding",
                            provider = AddressGeocodingApi,
                        ),
                    )
                }.onFailure {
                    locationLogger.logApiError(
                        ApiErrorInfo(
                            parameters = errorMessage,
                            endpoint = "ReverseGeocoding",
                            provider = AddressGeocodingApi,
                            error = it,
                        ),
                    )
                }.mapError { it.toGeocodingError() }
        }
    }

    /**
     * Returns every suggestion the client gives for the address lines, with the list itself as the
     * success value.
     */
    suspend fun getGeocodedAddressSuggestions(
        addressLines: List<String>,
        locationBias: Location?,
        isGlobalSearch: Boolean,
    ): Result2<GeocodingError, List<GeocodingResponse>> {
        return withContext(coroutineContexts.ioContext) {
            val locationBiasDescription = locationBias?.formatCoordinates() ?: "none"
            // The lines are interpolated with the list's toString, so the lines "1 Main St" and
            // "Springfield" appear as "[1 Main St, Springfield]".
            val errorMessage =
                "address: $addressLines, countryCode: $countryCode, locationBias: $locationBiasDescription, globalSearch: $isGlobalSearch"

            val getSuggestionsResult =
                jetClient.getAddressSuggestions(
                    addressLines,
                    countryCode,
                    locationBias,
                    isGlobalSearch
                )
                    .onSuccess {
                        // The log records how many suggestions came back, so an empty result logs
                        // a count of 0 rather than an error.
                        locationLogger.logApiSuggestions(
                            ApiSuggestionsInfo(
                                endpoint = "ForwardGeocodingDetailed",
                                parameters = errorMessage,
                                provider = AddressGeocodingApi,
                                suggestionsCount = it.size,
                            ),
                        )
                    }.onFailure {
                        locationLogger.logApiError(
                            ApiErrorInfo(
                                parameters = errorMessage,
                                endpoint = "ForwardGeocodingDetailed",
                                provider = AddressGeocodingApi,
                                error = it,
                            ),
                        )
                    }

            getSuggestionsResult.mapError { it.toGeocodingError() }
        }
    }

    private companion object {
        /**
         * Provider label shared by every log entry this repository writes.
         */
        private const val AddressGeocodingApi = "AddressGeocodingApi"
    }
}
