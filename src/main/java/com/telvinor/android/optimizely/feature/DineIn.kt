package com.telvinor.android.optimizely.feature

/**
 * Activate the Dine In feature for the current experiment country.
 *
 * The variable holds the Dine In max distance in metres.
 */
class DineIn(
    val countryIso: String
) : Feature<String>(
    FEATURE_FLAG_KEY,
    VARIABLE_KEY,
    attributes = mutableMapOf(
        "country" to countryIso
    )
) {

    /**
     * The variable "max_distance_metres" holds the distance in metres. The flag is targeted by the
     * "country" attribute.
     */
    companion object {
        private const val FEATURE_FLAG_KEY = "dine_in"
        private const val VARIABLE_KEY = "max_distance_metres"
    }
}
