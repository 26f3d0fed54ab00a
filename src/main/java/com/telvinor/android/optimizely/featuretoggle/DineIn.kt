/*
 * Names the flag keyed "dine_in_restaurant", sending the country code as its one attribute.
 */
package com.telvinor.android.optimizely.featuretoggle

class DineIn(val countryCode: String) : FeatureToggle<String>(
    featureKey = "dine_in_restaurant",
    attributes = mutableMapOf("country" to countryCode)
)
