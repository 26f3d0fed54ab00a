/*
 * Holds the predictions list, bound by Gson to the "predictions" key, and a lateinit status that
 * throws if read before it is set.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.GooglePlaceStatus

class PlacesResult {
    @SerializedName("predictions")
    var predictions: List<PlacePrediction> = arrayListOf()
    lateinit var status: GooglePlaceStatus
}
