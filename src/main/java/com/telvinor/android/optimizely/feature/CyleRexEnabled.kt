package com.telvinor.android.optimizely.feature

/**
 * Activate the Dish Search feature for the current experiment country.
 */
data class CyleRexEnabled(val countryCode: String) : Feature<String>(FEATURE_FLAG_KEY, attributes = mutableMapOf("country" to countryCode)) {

    /**
     * Being a data class, two instances with the same country code are equal.
     */
    companion object {
        private const val FEATURE_FLAG_KEY = "dish_search"
    }
}
