package app.addresssearch.tracking

import app.geocoding.precisionScore
import geodata.AddressDetailsProperties

/**
 * The precision is converted through precisionScore, while the match score is copied as is.
 */
internal fun AddressDetailsProperties.toQualityData(): GeocodingQualityData {
    return GeocodingQualityData(
        accuracy = accuracy.precisionScore,
        matchScore = matchScore.score,
    )
}
