/*
 * Converts a Google geocoding result into a GOOGLE_GEOCODE entry. The init block copies the
 * coordinates, postcode and address parts, keeps the formatted address as the description, and
 * derives the query from it.
 */
package com.telvinor.android.core.location.model

import com.telvinor.android.repositories.googleplaces.model.GeocodeResult

class GeocodeNominatim(geocode: GeocodeResult.Geocode) : INominatim {
    override var latitude: Double = 0.0
    override var longitude: Double = 0.0
    override var query: String = ""
    override var street: String = ""
    override var postcode: String = ""
    override var city: String = ""

    override val title: String get() = query

    override var houseNumber: String = ""
    override val isoCode: String = ""
    var description: String = ""


    override var type: INominatim.Type = INominatim.Type.GOOGLE_GEOCODE

    init {
        postcode = geocode.postcode
        latitude = geocode.geometry.location.lat
        longitude = geocode.geometry.location.lng
        description = geocode.formatted_address

        geocode.address_components

        houseNumber = geocode.houseNumber
        street = geocode.street
        city = geocode.city

        // Query is the formatted address without its last comma-separated part
        val lastComma = description.lastIndexOf(",")
        // For example, "Main St 5, 1000 City, Country" becomes "Main St 5, 1000 City", dropping
        // the last part. A description with no comma is kept whole.
        query = if (lastComma < 0) description else description.removeRange(
            lastComma,
            description.length
        )
    }
}
