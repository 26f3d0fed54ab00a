/*
 * Presents one feature flag through FeatureToggle, with all methods forwarding to a delegate that
 * the factory builds once, at construction.
 */
package app.menu.flags

import javax.inject.Inject

import app.feature.FeatureToggle
import app.flow.BooleanFlow
import featureflags.FeatureFlag

class MenuHeaderDsaFeeTransparencyEnabledFlag @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

    /**
     * Built from MENU_DSA_FEE_TRANSPARENCY_IN_HEADER_ENABLED and the key below; the delegate alone
     * determines each result this class returns.
     */
    private val delegate = factory.createFeature(
        featureFlag = FeatureFlag.MENU_DSA_FEE_TRANSPARENCY_IN_HEADER_ENABLED,
        featureKey = "menu_header_dsa_fee_transparency_enabled",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    /**
     * The delegate's flow is handed out directly, so every observer sees the same stream the
     * delegate provides.
     */
    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
