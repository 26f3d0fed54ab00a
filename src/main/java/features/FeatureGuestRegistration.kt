package features

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import javax.inject.Inject

/** Whether the account screens open guest registration: the guest checkout flag. */
class FeatureGuestRegistration @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    private val feature = factory.createFeature(FeatureFlag.GUEST_CHECKOUT, "feature_guest_checkout")

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    override fun isEnabled(): Boolean = feature.isEnabled()
    override fun observeEnabled(): BooleanFlow<Boolean> = feature.observeEnabled()
}
