package com.telvinor.android.optimizely.feature

/**
 * Delivery area recalculation flag for the given country.
 *
 * @property countryIso Country code indicator.
 */
data class RecalculateDeliveryArea(
    val countryIso: String
) : Feature<String>(
    featureKey = "recalculate_delivery_area",
    attributes = mutableMapOf(
        "country" to countryIso
    )
)
