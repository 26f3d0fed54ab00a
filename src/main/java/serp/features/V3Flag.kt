/*
 * Exposes FeatureFlag.SERP_V3, keyed "feature_serp_v3_enabled", as a FeatureToggle. Every call
 * passes straight through to the object the factory creates.
 */
package serp.features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

/**
 * The factory is read only during construction and is not stored.
 */
class V3Flag(featureFlagFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {
    private val flags = featureFlagFactory.createFeature(
        featureFlag = FeatureFlag.SERP_V3,
        featureKey = "feature_serp_v3_enabled",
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
