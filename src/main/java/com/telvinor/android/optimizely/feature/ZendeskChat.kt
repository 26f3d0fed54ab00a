/*
 * Describes customer_support_chat's configuration variable, which is read as JSON credentials per
 * country.
 */
package com.telvinor.android.optimizely.feature

data class ZendeskChat(
    val countryCode: String
) : Feature<String>(
    featureKey = "customer_support_chat",
    variableKey = "configuration",
    attributes = mutableMapOf("country" to countryCode)
)
