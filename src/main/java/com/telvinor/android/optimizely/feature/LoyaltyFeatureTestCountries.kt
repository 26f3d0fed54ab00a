package com.telvinor.android.optimizely.feature

/**
 * Country codes configured for the loyalty banner.
 *
 * @property appVersion App version.
 */
data class LoyaltyFeatureTestCountries(
    val appVersion: String
) : Feature<String>(
    featureKey = "loyalty_banner",
    variableKey = "country_codes",
    attributes = mutableMapOf(
        "optimizely_android_app_version" to appVersion.toSemanticVersion()
    )
)
