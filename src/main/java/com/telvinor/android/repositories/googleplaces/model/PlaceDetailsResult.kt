/*
 * Holds a deserialized place details response. result starts as an empty PlaceDetails, so it is
 * not null when the JSON omits it.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.GooglePlaceStatus

class PlaceDetailsResult {
    lateinit var status: GooglePlaceStatus

    @SerializedName("result")
    var result: PlaceDetails = PlaceDetails()
}
