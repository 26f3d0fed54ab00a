package com.telvinor.android.optimizely.feature

/**
 * How empty coordinate results are handled for the given country.
 *
 * @property countryIso Country code indicator.
 */
data class RecalculateCoordinatesEmptyResultHandlingMethod(
    val countryIso: String,
) : Feature<String>(
    featureKey = "recalculate_coordinates",
    variableKey = "handle_empty_results",
    attributes = mutableMapOf(
        "country" to countryIso
    )
)
