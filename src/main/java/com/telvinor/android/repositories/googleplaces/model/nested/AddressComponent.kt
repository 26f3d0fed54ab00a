package com.telvinor.android.repositories.googleplaces.model.nested

import com.google.gson.annotations.SerializedName

/**
 * One part of a Google address, tagged with the kinds of part it is.
 */
class AddressComponent {
    @SerializedName("long_name")
    var longName: String? = null
    @SerializedName("short_name")
    var shortName: String? = null
    var types: List<String>? = null
}

fun List<AddressComponent>.getComponent(type: String) =
    firstOrNull {
        // A component with null types never matches; the first component listing the type wins,
        // and an empty list or no match gives null.
        it.types?.contains(type) == true
    }

fun List<AddressComponent>.getShortName(type: String) =
    getComponent(type)?.shortName

fun List<AddressComponent>.getLongName(type: String) =
    getComponent(type)?.longName
