package app.addresssearch.tracking

import app.geocoding.getPrecisionScore
import app.geocoding.model.AddressDetailsProperties

/**
 * The precision is converted through getPrecisionScore, while the match score is copied as is.
 */
internal fun AddressDetailsProperties.toQualityData(): GeocodingQualityData {
    return GeocodingQualityData(
        accuracy = getPrecisionScore(precision),
        matchScore = match.score,
    )
}
