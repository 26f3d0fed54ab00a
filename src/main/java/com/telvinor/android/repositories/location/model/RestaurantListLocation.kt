package com.telvinor.android.repositories.location.model

import android.os.Parcelable

/**
 * Where the restaurant list is searched for: coordinates, a postcode or a sub-area, with the place
 * it came from.
 */
abstract class RestaurantListLocation : Parcelable {
    abstract val formattedAddress: String
    abstract val postcode: String?
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val nominatim: Nominatim?
    abstract val deliveryAreaId: String?

    /** True when the location has coordinates precise enough to stand for an address. */
    abstract fun isAddressAccurate(): Boolean
}
