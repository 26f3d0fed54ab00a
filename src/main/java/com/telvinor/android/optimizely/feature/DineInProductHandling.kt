package com.telvinor.android.optimizely.feature

/**
 * Activate the Dine In Product handling feature for the specified experiment country.
 */
data class DineInProductHandling(val countryIso: String) :
    Feature<String>(
        FEATURE_FLAG_KEY,
        attributes = mutableMapOf(
            "country" to countryIso,
        )
    ) {

    /**
     * The flag key differs from the class name, so search by "dine_in_time_restricted_items" when
     * editing it remotely.
     */
    companion object {
        private const val FEATURE_FLAG_KEY = "dine_in_time_restricted_items"
    }
}
