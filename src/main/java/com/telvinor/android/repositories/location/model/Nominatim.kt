package com.telvinor.android.repositories.location.model

import java.io.Serializable

/**
 * A place the user searched for or picked (postcode, sub-area, address, Google result, device
 * location ...), in the country of [countryIso]; its coordinates are null when it has none.
 */
abstract class Nominatim : Serializable {
    abstract val countryIso: String
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val formattedAddress: String

    open val title: String
        get() = formattedAddress

    /**
     * The location-history entry for this place, found at the given coordinates and postcode;
     * values not given fall back to this place's own.
     */
    open fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim? =
        LocationHistoryNominatim(formattedAddress ?: this.formattedAddress, countryIso, lat ?: latitude, lon ?: longitude).also {
            it.postcode = postcode
            it.deliveryAreaId = deliveryAreaId
            it.deliveryAreaName = deliveryAreaName
        }

    /** The history entry for this place as found at a restaurant-list location. */
    fun asLocationHistoryNominatim(
        location: RestaurantListLocation,
        formattedAddress: String?,
        deliveryAreaId: String?
    ): LocationHistoryNominatim? =
        asLocationHistoryNominatim(location.latitude, location.longitude, location.postcode, formattedAddress, deliveryAreaId, null)
}
