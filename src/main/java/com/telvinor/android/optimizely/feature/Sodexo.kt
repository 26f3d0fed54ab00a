/*
 * Describes the sodexo feature's is_chained variable per country.
 */
package com.telvinor.android.optimizely.feature

data class Sodexo(val countryCode: String) : Feature<String>(
    featureKey = "sodexo",
    variableKey = "is_chained",
    attributes = mutableMapOf("country" to countryCode)
)
