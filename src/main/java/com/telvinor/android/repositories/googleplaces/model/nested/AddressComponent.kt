package com.telvinor.android.repositories.googleplaces.model.nested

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
