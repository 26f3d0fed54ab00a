/*
 * Presents one feature flag as a FeatureToggle, holding one delegate from the factory and passing
 * each call through without change.
 */
package app.menu.flags

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

class MenuTempOfflineServiceTypeFlag @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) :
    FeatureToggle {

    /**
     * Created once at construction from MENU_TEMP_OFFLINE_SERVICE_TYPE and its key; every override
     * reads from this delegate.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.MENU_TEMP_OFFLINE_SERVICE_TYPE,
        featureKey = "feature_menu_temp_offline_service_type",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    /**
     * No return type is declared, so it is inferred from the delegate's observeEnabled and follows
     * whatever type that returns.
     */
    override fun observeEnabled() = delegate.observeEnabled()

    companion object
}
