/*
 * Represents a named sub-area inside a parent area, without coordinates.
 */
package com.telvinor.android.repositories.location.model

class SubAreaNominatim(
    override val countryIso: String,
    val areaId: String,
    val areaName: String,
    val parentAreaId: String
) : Nominatim() {

    override val latitude: Nothing? = null

    override val longitude: Nothing? = null

    override val formattedAddress = areaName

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim {
        // Builds a new history entry from this area's own fields, putting the parent area id in
        // its postcode field and the area id and name in its delivery-area fields.
        val nominatim = LocationHistoryNominatim(areaName, countryIso, null, null)
        nominatim.postcode = parentAreaId
        nominatim.deliveryAreaId = areaId
        nominatim.deliveryAreaName = areaName
        return nominatim
    }
}
