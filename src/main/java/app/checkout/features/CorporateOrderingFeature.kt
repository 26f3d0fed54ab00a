/*
 * Wraps a single FeatureToggle that the given factory builds for the corporate ordering flag and
 * its key. Every toggle query and the enabled-state flow is forwarded to that toggle unchanged.
 */
package app.checkout.features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class CorporateOrderingFeature(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    companion object

    /**
     * Built once at construction, and every override below reads from it, so all values come from
     * the factory-built toggle.
     */
    private val feature: FeatureToggle = factory.createFeature(
            FeatureFlag.CORPORATE_ORDERING,
            "feature_corporate_ordering"
    )

    override fun getInt(name: String): Int {
        return feature.getInt(name)
    }

    override fun getString(name: String): String {
        return feature.getString(name)
    }

    override fun getBoolean(name: String): Boolean {
        return feature.getBoolean(name)
    }

    override fun isEnabled(): Boolean {
        return feature.isEnabled()
    }

    override fun observeEnabled(): StateFlow<Boolean> {
        return feature.observeEnabled()
    }
}
