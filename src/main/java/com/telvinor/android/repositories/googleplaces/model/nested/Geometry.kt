package com.telvinor.android.repositories.googleplaces.model.nested

/**
 * Where a Google result lies.
 */
class Geometry {
    var location: Location? = null

    class Location {
        var lat: Double? = null
        var lng: Double? = null
    }
}
