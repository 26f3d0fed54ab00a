/*
 * Presents FeatureFlag.SERP_SNOWPLOW, keyed "feature_serp_snowplow", through FeatureToggle. Every
 * read, the enabled check and the enabled stream go unchanged to the object the factory builds.
 */
package serp.features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

/**
 * The factory is used only here and is not kept as a field.
 */
class SnowplowFlag(featureFlagFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {
    private val flags = featureFlagFactory.createFeature(
        featureFlag = FeatureFlag.SERP_SNOWPLOW,
        featureKey = "feature_serp_snowplow",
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
