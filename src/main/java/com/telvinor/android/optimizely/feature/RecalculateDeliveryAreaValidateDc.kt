/*
 * Describes the recalculate_delivery_area feature's validate_dc variable, targeted by the country
 * attribute.
 */
package com.telvinor.android.optimizely.feature

data class RecalculateDeliveryAreaValidateDc(val countryIso: String): Feature<String>(
    featureKey = "recalculate_delivery_area",
    variableKey = "validate_dc",
    attributes = mutableMapOf("country" to countryIso)
)
