/*
 * Names the flag keyed "photography_on_the_rl", sending the country code as its one attribute.
 */
package com.telvinor.android.optimizely.featuretoggle

class Photography(val countryCode: String) : FeatureToggle<String>(
    featureKey = "photography_on_the_rl",
    attributes = mutableMapOf("country" to countryCode)
)
