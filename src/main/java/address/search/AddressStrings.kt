/*
 * Renders address lookup requests as one-line strings of key: value pairs.
 */
package address.search

import app.geocoding.formatCoordinates

fun AddressDetailsRequest.formatIdAndCountry(): String =
    "id: ${this.id}, countryCode: ${this.countryCode}"

fun GetAddressSuggestionsForQueryRequest.formatRequest(): String {
    // A null bias prints as "none" instead of the text null.
    val locationBias = this.locationBias?.formatCoordinates() ?: "none"
    return "input: ${this.input}, locationBias: $locationBias, globalSearch: ${this.isGlobalSearch}"
}
