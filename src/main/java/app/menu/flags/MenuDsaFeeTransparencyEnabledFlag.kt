/*
 * Presents one feature flag as a FeatureToggle, building a delegate once from the factory and
 * sending every call to it without alteration.
 */
package app.menu.flags

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import featureflags.FeatureFlag
import javax.inject.Inject

class MenuDsaFeeTransparencyEnabledFlag @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    /**
     * Bound to MENU_DSA_FEE_TRANSPARENCY_ENABLED and its key at construction; the delegate alone
     * decides what isEnabled and the typed getters return.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.MENU_DSA_FEE_TRANSPARENCY_ENABLED,
        featureKey = "menu_dsa_fee_transparency_enabled",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    /**
     * Observers get the delegate's stream as it is; this class adds no mapping or filtering.
     */
    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
