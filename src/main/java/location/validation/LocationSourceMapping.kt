package location.validation

import app.geocoding.GeocodeProvider
import app.location3.LocationSource

/**
 * Maps the [GeocodeProvider] used during forward geocoding to the corresponding
 * [LocationSource] for map validation analytics.
 */
internal fun GeocodeProvider.toGeocodingSource(): LocationSource =
    when (this) {
        // Only GOOGLE has its own source; every other provider reports UNKNOWN.
        GeocodeProvider.GOOGLE -> LocationSource.GOOGLE_GEOCODING
        else -> {
            LocationSource.UNKNOWN
        }
    }
