/*
 * Translates between the app's geocoding types and the location API's request and result models,
 * and maps API failures. An HTTP 404 becomes NotFoundFailure, and any other error is returned
 * unchanged. Each API result becomes a GeocodingResponse that pairs the location from its geometry
 * with the converted address, wrapped with that address's accuracy score, match score and
 * provider. Requests are built from address fields laid out by LineListFormat for the injected
 * country code, with blank lines dropped.
 */
package geocoding

import javax.inject.Inject
import app.addressautocomplete.toAddress
import app.addressautocomplete.toLocation
import app.address3.LineListFormat
import app.extensions.stripToUpper
import geodata.AddressDetailsProperties
import app.geocoding.ForwardGeocodingRequest
import app.geocoding.GeocodingResponse
import app.geocoding.NotFoundFailure
import com.renvalio.location.api.model.api.jet.ApiGeocodingDetailsResult
import com.renvalio.location.api.model.api.jet.ApiGeocodingRequest
import com.renvalio.location.api.model.api.jet.ApiGeocodingResult
import config.CountryCode
import retrofit2.HttpException

class GeocodingMapper @Inject constructor(private val countryCode: CountryCode) {

    /**
     * Returns a value rather than throwing, so callers can pass the result on as their own
     * failure.
     */
    fun mapError(error: Throwable) =
        if (error is HttpException)
            mapHttpError(error)
        else
            error

    /**
     * Only status 404 is turned into NotFoundFailure; a 500, for example, returns the same
     * HttpException.
     */
    private fun mapHttpError(error: HttpException) =
        if (error.code() == 404) NotFoundFailure else error

    fun mapResult(apiGeocodingResult: ApiGeocodingResult): GeocodingResponse {
        return GeocodingResponse(
            apiGeocodingResult.geometry.toLocation(),
            apiGeocodingResult.properties.toAddress().let { AddressDetailsProperties(it.accuracyScore, it.matchScore, it.geocodingProvider, it) }
        )
    }

    fun mapDetailsResults(apiGeocodingDetailsResult: ApiGeocodingDetailsResult): List<GeocodingResponse> {
        return apiGeocodingDetailsResult.geocodingResults
            .map { mapResult(it) }
    }

    fun createGeocodingRequest(
        line1: String,
        line2: String,
        line3: String,
        line4: String,
        city: String,
        postalCode: String
    ): ApiGeocodingRequest {
        // Address lines are sent without the no-postcode flag that toApiRequest passes.
        return ApiGeocodingRequest(nonBlankLines(line1, line2, line3, line4, city, postalCode))
    }

    /**
     * Line layout comes from the request itself for this mapper's country code.
     */
    fun toApiRequest(request: ForwardGeocodingRequest) =
        ApiGeocodingRequest(request.buildAddressLines(countryCode), request.noPostcodeFilter)

    private fun nonBlankLines(
        line1: String,
        line2: String,
        line3: String,
        line4: String,
        city: String,
        postalCode: String
    ): List<String> {
        // The postal code is normalised by stripToUpper before formatting; after formatting, empty
        // or whitespace-only lines are removed, so all-blank input gives an empty list.
        return LineListFormat(
            countryCode,
            line1,
            line2,
            line3,
            line4,
            city,
            postalCode.stripToUpper()
        ).get().filter { it.isNotBlank() }
    }
}
