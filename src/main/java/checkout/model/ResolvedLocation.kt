/*
 * A postcode, a search-location flag and a geo position that may be null.
 */
package checkout.model

import app.checkout.model.GeoPosition

data class ResolvedLocation(
    val postcode: String,
    val isSearchLocation: Boolean,
    val geoPosition: GeoPosition?
)
