package com.telvinor.android.optimizely.feature

import android.os.Build
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration

/**
 * Fuzzy menu search flag, targeted by country, app version, package name and SDK version.
 *
 * @property countryCode Country code indicator.
 */
data class FuzzyWuzzyMenuSearch(
    val countryCode: String,
    val takeawayConfiguration: TakeawayConfiguration
) : Feature<String>(
    featureKey = "fuzzy_wuzzy_menu_search",
    attributes = mutableMapOf(
        "country" to countryCode,
        "optimizely_android_app_version" to (takeawayConfiguration.appVersion?.toSemanticVersion()
            ?: ""),
        "package_name" to (takeawayConfiguration.applicationId ?: ""),
        "sdk_version" to Build.VERSION.SDK_INT.toString()
    )
)
