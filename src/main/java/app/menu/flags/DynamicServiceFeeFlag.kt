/*
 * Puts one remote feature flag behind the FeatureToggle interface: the factory builds one
 * delegate, and every override hands its call to that delegate unchanged.
 */
package app.menu.flags

import javax.inject.Inject

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import featureflags.FeatureFlag

class DynamicServiceFeeFlag @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    /**
     * Created once per instance from the MENU_DYNAMIC_SERVICE_FEE constant and its key, so every
     * answer this class gives comes from this object.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.MENU_DYNAMIC_SERVICE_FEE,
        featureKey = "feature_menu_dynamic_service_fee",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
