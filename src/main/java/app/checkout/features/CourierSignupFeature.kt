/*
 * Wraps a factory-built FeatureToggle for the courier signup flag and its key, forwarding all
 * value lookups and the enabled-state flow to it.
 */
package app.checkout.features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class CourierSignupFeature(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    companion object

    /**
     * Created once per instance, and every method below delegates to this field.
     */
    private val feature: FeatureToggle = factory.createFeature(
            FeatureFlag.COURIER_SIGNUP,
            "feature_courier_signup"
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
