package com.telvinor.android.optimizely.feature

/**
 * Coordinate recalculation flag for the given country.
 *
 * @property countryIso Country code indicator.
 */
data class RecalculateCoordinates(
    val countryIso: String
) : Feature<String>(
    featureKey = "recalculate_coordinates",
    attributes = mutableMapOf(
        "country" to countryIso
    )
)
