/*
 * Two integers for the geocoding_quality label, both defaulting to zero.
 */
package app.addresssearch.tracking

data class GeocodingQualityData(
    val accuracy: Int = 0,
    val matchScore: Int = 0,
)
