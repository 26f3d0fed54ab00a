/*
 * A sealed base for Nominatims built from Google place data, each of which exposes a place
 * reference.
 */
package com.telvinor.android.repositories.location.model

sealed class GoogleNominatim : Nominatim() {
    abstract val googlePlaceReference: String
}
