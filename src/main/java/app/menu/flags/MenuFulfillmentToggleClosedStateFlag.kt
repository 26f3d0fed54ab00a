/*
 * Wraps one feature flag in FeatureToggle: the injected factory makes one delegate, and every
 * method returns whatever that delegate returns.
 */
package app.menu.flags

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import javax.inject.Inject

class MenuFulfillmentToggleClosedStateFlag @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    /**
     * The key string ends in "_enabled" while the constant does not, and this class passes both to
     * the factory unchanged; every read goes through the resulting delegate.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.MENU_FULFILLMENT_TOGGLE_CLOSED_STATE,
        featureKey = "menu_fulfillment_toggle_closed_state_enabled",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
