package com.telvinor.android.optimizely.feature

/**
 * Minimum delivery cost "from" flag for the given country.
 *
 * @property countryCode Country code indicator.
 */
data class MinimumDeliveryCostFrom(
    val countryCode: String
) : Feature<String>(
    featureKey = "minimum_delivery_cost_from",
    attributes = mutableMapOf(
        "country" to countryCode
    )
)
