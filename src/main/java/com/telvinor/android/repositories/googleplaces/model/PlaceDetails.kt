package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.googleplaces.model.nested.AddressComponent
import com.telvinor.android.repositories.googleplaces.model.nested.Geometry
import com.telvinor.android.repositories.googleplaces.model.nested.getShortName

/**
 * The "result" of a Google place details reply.
 */
class PlaceDetails {
    @SerializedName("address_components")
    var addressComponents: List<AddressComponent>? = null
    @SerializedName("formatted_address")
    var formattedAddress: String? = null
    var geometry: Geometry? = null

    /** Read from the address components, as the geocoding results read theirs. */
    val street: String? get() = addressComponents?.getShortName("route")
    val houseNumber: String? get() = addressComponents?.getShortName("street_number")
    val postcode: String? get() = addressComponents?.getShortName("postal_code")
    val city: String? get() = addressComponents?.getShortName("locality")
}
