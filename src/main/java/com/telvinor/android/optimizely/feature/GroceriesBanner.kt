package com.telvinor.android.optimizely.feature

/**
 * Groceries banner flag for the given country.
 *
 * @property countryCode Country code indicator.
 */
data class GroceriesBanner(
    val countryCode: String
) : Feature<String>(
    featureKey = "groceries_banner",
    attributes = mutableMapOf(
        "country" to countryCode
    )
)
