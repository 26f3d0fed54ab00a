/*
 * Holds an address as plain strings, where the street line list and the geographic position may
 * both be null.
 */
package app.checkout.model

data class AddressInfo(
    val addressLines: List<String>?,
    val city: String,
    val region: String,
    val locality: String,
    val postalCode: String,
    val countryCode: String,
    val location: GeoPosition?
)
