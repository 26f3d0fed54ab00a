package com.telvinor.android.optimizely.feature

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration

/**
 * Promotion campaign configuration, targeted by country and app version.
 *
 * @property countryCode Country code indicator.
 */
data class Promotions(
    val countryCode: String,
    val takeawayConfiguration: TakeawayConfiguration
) : Feature<String>(
    featureKey = "promotions",
    variableKey = "promotion_campaign_config",
    attributes = mutableMapOf(
        "country" to countryCode,
        "optimizely_android_app_version" to (takeawayConfiguration.appVersion?.toSemanticVersion()
            ?: ""),
    )
)
