package com.telvinor.android.optimizely.feature

/**
 * Form coordinate result validation.
 *
 * @property countryIso Country code indicator.
 */
data class RecalculateCoordinatesValidateResults(
    val countryIso: String
) : Feature<String>(
    featureKey = "recalculate_coordinates",
    variableKey = "validate_coordinate_results",
    attributes = mutableMapOf(
        "country" to countryIso
    )
)
