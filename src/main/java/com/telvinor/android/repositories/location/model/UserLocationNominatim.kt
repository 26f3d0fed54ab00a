/*
 * Builds a Nominatim entry from a device location result and an optional reverse-geocoded address.
 * Coordinates come from the location result and the text from the address parts. Converting it to
 * a history entry also carries the street and city across.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.userlocation.UserLocationResult
import com.telvinor.android.repositories.userlocation.UserLocationSuccess

class UserLocationNominatim(override val countryIso: String, val locationResult: UserLocationResult?, val address: ReverseGeocodeResult?) : Nominatim() {

    val street: String? = address?.street
    val postcode: String? = address?.postcode
    val city: String? = address?.city
    /**
     * Coordinates are set only for a UserLocationSuccess; any other result, or null, leaves both
     * null.
     */
    override val latitude: Double? = if (locationResult is UserLocationSuccess) locationResult.location?.latitude else null
    override val longitude: Double? = if (locationResult is UserLocationSuccess) locationResult.location?.longitude else null
    override val title: String get() = formattedAddress
    /**
     * Separators go only between parts that are present: "Main St", "1234", "Town" gives "Main St,
     * 1234 Town"; without a postcode, "Main St, Town"; with all parts null, "".
     */
    override val formattedAddress: String = buildString {
        if (street != null) {
            append(street)
        }
        if (street != null && (postcode != null || city != null)) {
            append(", ")
        }
        if (postcode != null) {
            append(postcode)
        }
        if (postcode != null && city != null) {
            append(" ")
        }
        if (city != null) {
            append(city)
        }
    }

    /**
     * A null result from the base conversion stays null; otherwise the delivery area arguments and
     * this entry's street and city are written onto it.
     */
    override fun asLocationHistoryNominatim(lat: Double?, lon: Double?, postcode: String?, formattedAddress: String?, deliveryAreaId: String?, deliveryAreaName: String?): LocationHistoryNominatim? {
        return super.asLocationHistoryNominatim(lat, lon, postcode, formattedAddress, deliveryAreaId, deliveryAreaName)?.apply {
            this.deliveryAreaId = deliveryAreaId
            this.deliveryAreaName = deliveryAreaName
            this.street = this@UserLocationNominatim.street
            this.city = this@UserLocationNominatim.city
        }
    }
}
