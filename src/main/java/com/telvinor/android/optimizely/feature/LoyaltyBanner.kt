package com.telvinor.android.optimizely.feature

/**
 * Loyalty banner configuration for the given country.
 *
 * @property countryCode Country code indicator.
 */
data class LoyaltyBanner(
    val countryCode: String
) : Feature<String>(
    featureKey = "loyalty_banner",
    variableKey = "configuration",
    attributes = mutableMapOf(
        "country" to countryCode
    )
)
