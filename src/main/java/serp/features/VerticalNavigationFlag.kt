/*
 * Wraps FeatureFlag.SERP_VERTICAL_NAVIGATION, keyed "feature_serp_vertical_navigation", as a
 * FeatureToggle that forwards every call to the factory-built object. On top of that it reads a
 * string variant and tests it against two known values.
 */
package serp.features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

class VerticalNavigationFlag(featureFlagFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {
    private val flags = featureFlagFactory.createFeature(
        featureFlag = FeatureFlag.SERP_VERTICAL_NAVIGATION,
        featureKey = "feature_serp_vertical_navigation",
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

    /**
     * Reads the string parameter named the same as the feature key, through getString and the
     * wrapped flag.
     */
    fun getVerticalNavigationVariant(): String {
        return getString("feature_serp_vertical_navigation")
    }

    /**
     * Matching is exact and case-sensitive. "variant_2" gives true, while "Variant_1" or
     * "variant_3" gives false. This result does not depend on isEnabled.
     */
    fun isAnyVariantEnabled(): Boolean {
        val variant = getVerticalNavigationVariant()
        return variant == "variant_1" || variant == "variant_2"
    }

    companion object
}
