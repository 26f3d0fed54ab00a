/*
 * Stores a previously chosen location as a Nominatim with mutable delivery-area and address fields
 * and a millisecond timestamp.
 */
package com.telvinor.android.repositories.location.model

data class LocationHistoryNominatim(
    override val formattedAddress: String,
    override val countryIso: String,
    override val latitude: Double?,
    override val longitude: Double?
) : Nominatim() {

    var id: Int = 0
    var street: String? = null
    var postcode: String? = null
    var deliveryAreaId: String? = null
    var deliveryAreaName: String? = null
    var city: String? = null
    var houseNumber: String? = null
    /**
     * Set to construction time and refreshed on each asLocationHistoryNominatim call.
     */
    var timestamp: Long = System.currentTimeMillis()

    override val title: String
        get() = formattedAddress

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim? {
        // Updates and returns this same instance; deliveryAreaId is overwritten even with null,
        // while a null deliveryAreaName keeps the old one.
        val nominatim = this
        nominatim.timestamp = System.currentTimeMillis()
        nominatim.deliveryAreaId = deliveryAreaId
        if (deliveryAreaName != null)
            nominatim.deliveryAreaName = deliveryAreaName

        return nominatim
    }
}
