/*
 * Carries the address parts and search options for a forward geocoding lookup. It turns them into
 * country-specific address lines and into a one-line description of the request built from those
 * same lines.
 */
package app.geocoding

import app.address3.AddressPartsFormat
import com.renvalio.location.api.model.domain.Location
import config.CountryCode
import app.extensions.stripToUpper

data class ForwardGeocodingRequest(
    val streetNumberOrBuilding: String,
    val street: String,
    val city: String,
    val postcode: String,
    val adminArea: String,
    val noPostcodeFilter: Boolean,
    val locationBias: Location?,
    val isGlobalSearch: Boolean,
) {
    /**
     * The postcode goes through stripToUpper before formatting, and blank lines produced by
     * AddressPartsFormat are dropped.
     */
    fun buildAddressLines(countryCode: CountryCode): List<String> =
        AddressPartsFormat(
            countryCode = countryCode,
            streetNumberOrBuilding = streetNumberOrBuilding,
            street = street,
            city = city,
            postcode = postcode.stripToUpper(),
            adminArea = adminArea,
        ).get().filter { !it.isBlank() }

    fun describeRequest(countryCode: CountryCode): String {
        val lines = buildAddressLines(countryCode)
        // A missing bias prints as "none" instead of null.
        val bias = locationBias?.formatCoordinates() ?: "none"
        return "address: $lines, countryCode: $countryCode, noPostcodeFilter: $noPostcodeFilter, " +
            "locationBias: $bias, globalSearch: $isGlobalSearch"
    }
}
