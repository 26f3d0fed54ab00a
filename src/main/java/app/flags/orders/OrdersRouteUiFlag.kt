/*
 * Gives injection a FeatureToggle for the ORDERS_ROUTE_UI flag. The injected factory supplies a
 * delegate once at construction, and each getter, isEnabled and observeEnabled forwards to it
 * unchanged.
 */
package app.flags.orders

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

class OrdersRouteUiFlag @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {
    /**
     * Both arguments go to the factory, paired.
     */
    private val delegate: FeatureToggle = factory.createFeature(
        featureFlag = FeatureFlag.ORDERS_ROUTE_UI,
        featureKey = "feature_orders_route_ui",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    /**
     * Same delegate as isEnabled.
     */
    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
