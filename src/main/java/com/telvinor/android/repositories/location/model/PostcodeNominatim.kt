/*
 * Represents a postcode-only location with no coordinates, titled by the raw postcode.
 */
package com.telvinor.android.repositories.location.model

class PostcodeNominatim(
    override val countryIso: String,
    val postcode: String,
    formattedAddress: String? = null
) : Nominatim() {

    override val latitude: Nothing? = null

    override val longitude: Nothing? = null

    /**
     * Without an explicit address, " ab1 2cd " becomes "AB1 2CD".
     */
    override val formattedAddress = formattedAddress ?: postcode.trim().uppercase()

    override val title: String
        get() = postcode
}
