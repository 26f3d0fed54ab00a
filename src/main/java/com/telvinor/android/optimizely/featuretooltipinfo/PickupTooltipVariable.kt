/*
 * Points at the "tooltip_info" variable of the "pickup_tooltip" feature, targeted by country code.
 */
package com.telvinor.android.optimizely.featuretooltipinfo

class PickupTooltipVariable(val countryCode: String) : FeatureVariable<String>(
    featureKey = "pickup_tooltip",
    variableKey = "tooltip_info",
    attributes = mutableMapOf("country" to countryCode)
)
