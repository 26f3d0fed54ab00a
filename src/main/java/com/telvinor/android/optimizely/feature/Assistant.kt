/*
 * Builds the targeting attributes for the customer service assistant flag from the country and the
 * app version with "-debug" removed, so "1.2.3-debug" becomes "1.2.3". A null appVersion becomes
 * an empty string. The "configuration" key names the flag variable to read.
 */
package com.telvinor.android.optimizely.feature

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration

/**
 * Activate the Assistant feature for the current experiment country and app version.
 */
data class Assistant(
    val countryCode: String,
    val takeawayConfiguration: TakeawayConfiguration
) :
    Feature<String>(
        FEATURE_FLAG_KEY,
        VARIABLE_KEY,
        attributes = mutableMapOf(
            "country" to countryCode,
            "optimizely_android_app_version" to (takeawayConfiguration.appVersion?.toSemanticVersion().orEmpty()),
        )
    ) {

    companion object {
        private const val FEATURE_FLAG_KEY = "customer_service_assistant"
        private const val VARIABLE_KEY = "configuration"
    }
}
