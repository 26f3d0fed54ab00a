/*
 * Wraps FeatureFlag.SERP_LIMIT_NUMBER_OF_RATINGS under key "feature_serp_limit_number_of_ratings"
 * as a FeatureToggle. Parameter reads, isEnabled and observeEnabled are delegated without change
 * to the object the factory creates.
 */
package serp.features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

class LimitNumberOfRatingsFlag(featureFlagFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {
    private val flags = featureFlagFactory.createFeature(
        featureFlag = FeatureFlag.SERP_LIMIT_NUMBER_OF_RATINGS,
        featureKey = "feature_serp_limit_number_of_ratings",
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
     * Empty companion, present only so extensions can target it.
     */
    companion object
}
