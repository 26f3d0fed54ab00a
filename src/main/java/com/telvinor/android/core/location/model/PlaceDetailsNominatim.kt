/*
 * Builds a GOOGLE_PLACE_DETAILS location from the user's input and a fetched PlaceDetails, taking
 * postcode and coordinates from the details. A second constructor later swaps in the postcode of
 * an android Address.
 */
package com.telvinor.android.core.location.model

import android.location.Address
import com.telvinor.android.repositories.googleplaces.model.PlaceDetails

data class PlaceDetailsNominatim(override val query: String, override val postcode: String, override val latitude: Double, override val longitude: Double) : INominatim {
    constructor(input: String, details: PlaceDetails) : this(
        query = input,
        postcode = details.postcode,
        latitude = details.geometry.location.lat,
        longitude = details.geometry.location.lng,
    )

    /**
     * Keeps the query, latitude and longitude of the given instance and replaces only the postcode
     * with the Address postal code, giving a new copy.
     */
    constructor(addr: Address, nominatim: PlaceDetailsNominatim) : this(
        query = nominatim.query,
        postcode = addr.postalCode,
        latitude = nominatim.latitude,
        longitude = nominatim.longitude
    )

    override val title: String
        get() = query
    override val houseNumber: String
        get() = ""
    override var street: String = ""
    override var city: String = ""
    override val isoCode: String
        get() = ""
    override val type: INominatim.Type
        get() = INominatim.Type.GOOGLE_PLACE_DETAILS
}
