/*
 * Shares the key "pickup_tooltip" with PickupTooltipVariable, so the flag and its tooltip text
 * come from the same feature.
 */
package com.telvinor.android.optimizely.featuretoggle

class PickupTooltip(val countryCode: String) : FeatureToggle<String>(
    featureKey = "pickup_tooltip",
    attributes = mutableMapOf("country" to countryCode)
)
