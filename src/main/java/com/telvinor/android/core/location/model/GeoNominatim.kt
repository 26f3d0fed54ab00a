/*
 * Represents the device's own position as a USER_GEO entry. It is built either from an Android
 * Location with its geocoded Address, or as a placeholder that carries only loading and permission
 * flags. Its query and title join the street and city.
 */
package com.telvinor.android.core.location.model

import android.location.Address
import android.location.Location

data class GeoNominatim(
    override val postcode: String, override val latitude: Double,
    override val longitude: Double, override val street: String, override val city: String
) : INominatim {

    override val type: INominatim.Type = INominatim.Type.USER_GEO
    override val query: String = "$street, $city"
    override val houseNumber: String = ""
    override val isoCode: String = ""
    var isLoading = false
    var hasLocationPermission = true
    var hasLocationEnabled = true

    /**
     * Null address fields become empty strings, so street "Main St" with no locality gives the
     * query "Main St, ".
     */
    constructor(location: Location, address: Address) : this(
        address.postalCode ?: "",
        location.latitude,
        location.longitude,
        address.thoroughfare ?: "",
        address.locality ?: ""
    )

    /**
     * Treats 0.0 on either axis as unset, so the flag-only constructor, which passes 0.0 for both,
     * reports false.
     */
    fun hasLatLng(): Boolean {
        return latitude != 0.0 && longitude != 0.0
    }

    override val title: String get() = "$street, $city"

    constructor(
        isLoading: Boolean,
        hasLocationPermission: Boolean,
        hasLocationEnabled: Boolean
    ) : this(
        "",
        0.0,
        0.0,
        "",
        ""
    ) {
        this.isLoading = isLoading
        this.hasLocationPermission = hasLocationPermission
        this.hasLocationEnabled = hasLocationEnabled
    }
}
