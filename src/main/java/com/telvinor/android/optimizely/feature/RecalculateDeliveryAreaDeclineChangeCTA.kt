package com.telvinor.android.optimizely.feature

/**
 * Variant of the decline change button.
 *
 * @property countryIso Country code indicator.
 */
data class RecalculateDeliveryAreaDeclineChangeCTA(
    val countryIso: String
) : Feature<String>(
    featureKey = "recalculate_delivery_area",
    variableKey = "decline_change_cta",
    attributes = mutableMapOf(
        "country" to countryIso
    )
)
