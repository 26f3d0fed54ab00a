/*
 * Experiment named "promotion_banner_on_rl", given the country code in a map under the key
 * "country".
 */
package com.telvinor.android.domain.experiments.model.optimizely

class PromotionBannerOnRL(val countryCode: String) :
    Experiment<String>(
        "promotion_banner_on_rl",
        mutableMapOf("country" to countryCode),
    )
