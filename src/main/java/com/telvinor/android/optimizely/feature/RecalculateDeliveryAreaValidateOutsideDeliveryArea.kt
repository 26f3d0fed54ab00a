/*
 * Describes the recalculate_delivery_area feature's validate_outside_of_area variable, using the
 * given country as its targeting attribute.
 */
package com.telvinor.android.optimizely.feature

data class RecalculateDeliveryAreaValidateOutsideDeliveryArea(val countryIso: String): Feature<String>(
    featureKey = "recalculate_delivery_area",
    variableKey = "validate_outside_of_area",
    attributes = mutableMapOf("country" to countryIso)
)
