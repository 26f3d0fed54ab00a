/*
 * Builds a Nominatim from a place autocomplete suggestion, which carries a description and a
 * reference but no coordinates, so latitude and longitude stay null. The init block derives the
 * address parts from the description text. asLocationHistoryNominatim copies these parts onto the
 * record that the parent class builds.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.googleplaces.model.AutocompleteSuggestion

class AutocompleteNominatim(
    override val countryIso: String,
    suggestion: AutocompleteSuggestion
) : GoogleNominatim() {

    override val latitude: Double? = null
    override val longitude: Double? = null
    override val formattedAddress: String
    var city: String?
    var postcode: String? = null
    var street: String?
    var houseNumber: String? = null

    override val googlePlaceReference: String

    init {
        // Street is the text before the first comma, so "12 High St, Leeds, UK" gives "12 High
        // St". With no comma, street is the whole description.
        street = suggestion.description?.substringBefore(",")
        googlePlaceReference = suggestion.reference
            ?: throw IllegalArgumentException("suggestion should have a place reference")
        city = null
        // Drops the last comma-separated part, so "12 High St, Leeds, UK" becomes "12 High St,
        // Leeds". A null description throws.
        formattedAddress = suggestion.description?.substringBeforeLast(",")
            ?: throw IllegalArgumentException("geocode should have formattedAddress")
    }

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim? {
        // The parent may return null, so every assignment uses a safe call. These fields are set
        // after the parent has built the record.
        return super.asLocationHistoryNominatim(lat, lon, postcode, formattedAddress, deliveryAreaId, deliveryAreaName).apply {
            this?.deliveryAreaId = deliveryAreaId
            this?.deliveryAreaName = deliveryAreaName
            this?.street = this@AutocompleteNominatim.street
            this?.city = this@AutocompleteNominatim.city
            this?.houseNumber = this@AutocompleteNominatim.houseNumber
        }
    }
}
