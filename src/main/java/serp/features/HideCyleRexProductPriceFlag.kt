/*
 * Presents FeatureFlag.SERP_HIDE_DISH_SEARCH_PRODUCT_PRICE, keyed
 * "feature_serp_hide_dish_search_product_price", through the FeatureToggle interface. Each
 * override passes its call straight to the object the factory builds.
 */
package serp.features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

class HideCyleRexProductPriceFlag(featureFlagFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {
    /**
     * Built once at construction, so every call on this instance reads the same underlying flag
     * object.
     */
    private val flags = featureFlagFactory.createFeature(
        featureFlag = FeatureFlag.SERP_HIDE_DISH_SEARCH_PRODUCT_PRICE,
        featureKey = "feature_serp_hide_dish_search_product_price",
    )

    override fun getInt(name: String): Int {
        return flags.getInt(name)
    }

    override fun getString(name: String): String {
        return flags.getString(name)
    }

    override fun getBoolean(name: String): Boolean {
        return flags.getBoolean(name)
    }

    override fun isEnabled(): Boolean {
        return flags.isEnabled()
    }

    override fun observeEnabled(): BooleanFlow<Boolean> {
        return flags.observeEnabled()
    }

    companion object
}
