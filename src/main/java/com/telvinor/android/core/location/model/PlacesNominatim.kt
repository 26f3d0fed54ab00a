/*
 * Adapts a place prediction into a GOOGLE_PLACES location: init copies query, reference and
 * description, trims the description and records the first matched range, while coordinates stay
 * 0.0.
 */
package com.telvinor.android.core.location.model

import com.telvinor.android.repositories.googleplaces.model.PlacePrediction

class PlacesNominatim(prediction: PlacePrediction) : INominatim {
    override var query: String = ""
    var description: String = ""
    var reference: String = ""
    override var street: String = ""
    var matchedStart: Int = 0
    var matchedEnd: Int = 0
    override var postcode: String = ""
    override var city: String = ""

    override val type: INominatim.Type = INominatim.Type.GOOGLE_PLACES

    init {
        query = prediction.query
        reference = prediction.reference
        description = prediction.description
        // try remove the last part
        val i = description.lastIndexOf(",")
        if (i > 0) {
            description = description.removeRange(i, description.length)
        }
        if (description.isNotEmpty()) {
            prediction.matched_substrings.firstOrNull()?.let {
                matchedStart = it.offset
                // The end is exclusive: offset 2 and length 3 give the range 2 to 5.
                matchedEnd = it.offset + it.length
            }
        }
    }

    override val title: String
        get() = if (description.isNotEmpty()) description else query

    override val latitude: Double
        get() = 0.0
    override val longitude: Double
        get() = 0.0
    override val houseNumber: String
        get() = ""
    override val isoCode: String
        get() = ""
}
