package app.menu.flags

import app.feature.FeatureToggle
import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

/**
 * Wraps the toggle created from the factory for this flag and forwards every call to it.
 */
class MenuShowServiceFeeInfoToggle(
    factory: FeatureFlagFactory,
) : FeatureToggle {

    private val toggle: FeatureToggle =
        factory.createFeature(FeatureFlag.MENU_SHOW_SERVICE_FEE_INFO, "feature_menu_show_service_fee_info")

    override val isEnabled: Boolean
        get() = toggle.isEnabled

    override fun getInt(name: String): Int = toggle.getInt(name)

    override fun getString(name: String): String = toggle.getString(name)

    override fun getBoolean(name: String): Boolean = toggle.getBoolean(name)

    override fun observeEnabled(): StateFlow<Boolean> = toggle.observeEnabled()

    companion object
}
