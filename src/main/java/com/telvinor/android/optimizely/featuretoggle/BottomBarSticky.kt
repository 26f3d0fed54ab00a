/*
 * Names the flag keyed "rl_bottom_bar_sticky", evaluated with the country code as its only
 * attribute.
 */
package com.telvinor.android.optimizely.featuretoggle

class BottomBarSticky(val countryCode: String) :
    FeatureToggle<String>(
        featureKey = "rl_bottom_bar_sticky",
        attributes = mutableMapOf("country" to countryCode)
    )
