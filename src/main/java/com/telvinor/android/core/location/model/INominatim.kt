/*
 * Defines the common shape of every address or location entry: coordinates, address parts, a
 * query, a display title and a Type tag naming its kind.
 */
package com.telvinor.android.core.location.model

import java.io.Serializable

interface INominatim: Serializable {

    enum class Type {
        GOOGLE_PLACES,
        GOOGLE_PLACE_DETAILS,
        GOOGLE_GEOCODE,
        USER_GEO,
        USER_ADDRESS,
        ADDRESS_HISTORY,
        MANUAL_INPUT
    }

    val latitude: Double

    val longitude: Double

    val street: String

    val postcode: String

    val city: String

    val houseNumber: String

    val isoCode: String

    val query: String

    val type: Type

    val title: String
}
