package serp.features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

/**
 * Wraps FeatureFlag.SERP_SHOW_TEST_RESTAURANTS under key "feature_serp_show_test_restaurants" as a
 * FeatureToggle. Parameter reads, isEnabled and observeEnabled all delegate to the object the
 * factory builds.
 */
class ShowTestRestaurantsFlag(featureFlagFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {
    /**
     * Created at construction, so this instance always answers from this one flag object.
     */
    private val flags = featureFlagFactory.createFeature(
        featureFlag = FeatureFlag.SERP_SHOW_TEST_RESTAURANTS,
        featureKey = "feature_serp_show_test_restaurants",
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
