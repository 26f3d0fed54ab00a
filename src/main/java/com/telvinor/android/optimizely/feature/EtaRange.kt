package com.telvinor.android.optimizely.feature

/**
 * Show the ETA in a minutes range for the current experiment country.
 */
data class EtaRange(val countryCode: String) : Feature<String>(FEATURE_FLAG_KEY, attributes = mutableMapOf("country" to countryCode)) {

    /**
     * Targeted only by the "country" attribute, so it carries no variable key.
     */
    companion object {
        private const val FEATURE_FLAG_KEY = "eta_range"
    }
}
