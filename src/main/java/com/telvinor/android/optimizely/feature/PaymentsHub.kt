package com.telvinor.android.optimizely.feature

/**
 * Payments hub flag for the given country.
 *
 * @property countryCode Country code indicator.
 */
data class PaymentsHub(
    val countryCode: String
) : Feature<String>(
    featureKey = "payments_hub_enabled",
    attributes = mutableMapOf(
        "country" to countryCode
    )
)
