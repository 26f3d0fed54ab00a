/*
 * Puts one feature flag behind FeatureToggle by holding one factory-built delegate and passing
 * each call through without changing the result.
 */
package app.menu.flags

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import javax.inject.Inject

class EtasIncMarketplaceFlag @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    /**
     * Built once, at construction, from the MENU_ETAS constant and its key string; every override
     * below reads only from this delegate.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.MENU_ETAS,
        featureKey = "feature_menu_etas_inc_marketplace",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
