/*
 * Describes the recalculate_delivery_area feature's validate_mov variable, targeted by the country
 * attribute.
 */
package com.telvinor.android.optimizely.feature

data class RecalculateDeliveryAreaValidateMov(val countryIso: String): Feature<String>(
    featureKey = "recalculate_delivery_area",
    variableKey = "validate_mov",
    attributes = mutableMapOf("country" to countryIso)
)
