/*
 * Coordinate pair sent as request parameters; equality and hashing compare both strings, so equal
 * pairs match as keys in hash-based collections.
 */
package com.telvinor.android.repositories.location.datasources

import com.telvinor.android.repositories.service.IRequestParameters

class GeolocationDataParameters(val latitude: String, val longitude: String) : IRequestParameters {

    override fun equals(other: Any?): Boolean {
        return other is GeolocationDataParameters && latitude == other.latitude && longitude == other.longitude
    }

    override fun hashCode(): Int {
        // The hash is the latitude hash times 31 plus the longitude hash, which keeps it
        // consistent with equals.
        var hashcode = latitude.hashCode()
        hashcode = hashcode * 31 + longitude.hashCode()
        return hashcode
    }
}
