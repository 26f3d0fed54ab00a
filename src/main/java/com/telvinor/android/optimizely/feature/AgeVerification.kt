package com.telvinor.android.optimizely.feature

/**
 * Activate the ID Check feature for the current experiment country.
 */
data class AgeVerification(val countryCode: String) :
    Feature<String>(
        FEATURE_FLAG_KEY,
        attributes = mutableMapOf(
            "country" to countryCode,
        )
    ) {

    /**
     * Targeting sends the country under the "country" attribute, so the flag's audience rules must
     * use that name.
     */
    companion object {
        private const val FEATURE_FLAG_KEY = "age_verification_prompt"
    }
}
