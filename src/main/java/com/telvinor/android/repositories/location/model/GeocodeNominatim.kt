/*
 * Builds a Nominatim from a geocoding result. It takes the coordinates from the result's geometry
 * and reads street, postcode, city and house number directly from the geocode.
 * asLocationHistoryNominatim copies those parts onto the record that the parent class returns.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult

class GeocodeNominatim(
    override val countryIso: String,
    geocode: GoogleGeocodeResult.Geocode
) : GoogleNominatim() {

    /**
     * Latitude and longitude are null when the geometry or location is missing.
     */
    override val latitude = geocode.geometry?.location?.lat
    override val longitude = geocode.geometry?.location?.lng

    /**
     * Drops the last comma-separated part, so "5 Main St, Oslo, Norway" becomes "5 Main St, Oslo".
     * A null address throws.
     */
    override val formattedAddress: String = geocode.formattedAddress?.substringBeforeLast(",")
        ?: throw IllegalArgumentException("geocode should have formattedAddress")
    val street: String? = geocode.street
    override val title: String
        get() = formattedAddress
    val postcode: String? = geocode.postcode
    val city: String? = geocode.city
    val houseNumber: String? = geocode.houseNumber

    /**
     * A missing place id becomes an empty string and does not throw, unlike the reference in
     * AutocompleteNominatim.
     */
    override val googlePlaceReference: String = geocode.placeId.orEmpty()

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim? {
        // The parent result may be null, so safe calls are used, and these parts are set after the
        // parent builds the record.
        return super.asLocationHistoryNominatim(lat, lon, postcode, formattedAddress, deliveryAreaId, deliveryAreaName).apply {
            this?.deliveryAreaId = deliveryAreaId
            this?.deliveryAreaName = deliveryAreaName
            this?.street = this@GeocodeNominatim.street
            this?.city = this@GeocodeNominatim.city
            this?.houseNumber = this@GeocodeNominatim.houseNumber
        }
    }
}
