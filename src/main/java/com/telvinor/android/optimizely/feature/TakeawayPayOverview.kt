/*
 * Describes the takeaway_pay_overview_screen flag, targeted by country, with no variable key
 * given.
 */
package com.telvinor.android.optimizely.feature

data class TakeawayPayOverview(
    val countryIso: String
) : Feature<String>(
    featureKey = "takeaway_pay_overview_screen",
    attributes = mutableMapOf("country" to countryIso)
)
