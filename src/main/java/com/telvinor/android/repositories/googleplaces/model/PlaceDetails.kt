package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.googleplaces.model.nested.AddressComponent
import com.telvinor.android.repositories.googleplaces.model.nested.Geometry

/**
 * The "result" of a Google place details reply.
 */
class PlaceDetails {
    @SerializedName("address_components")
    var addressComponents: List<AddressComponent>? = null
    @SerializedName("formatted_address")
    var formattedAddress: String? = null
    var geometry: Geometry? = null
}
