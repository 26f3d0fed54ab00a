/*
 * Supplies the ORDERS_ROUTE_API flag as a FeatureToggle whose every override, from the named
 * getters to observeEnabled, defers to a delegate that the injected factory creates at
 * construction.
 */
package app.flags.orders

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

class OrdersRouteApiFlag @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle {
    /**
     * Built from the ORDERS_ROUTE_API constant and its key.
     */
    private val delegate: FeatureToggle = factory.createFeature(
        featureFlag = FeatureFlag.ORDERS_ROUTE_API,
        featureKey = "feature_orders_route_api",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    /**
     * Evaluated on each call by the delegate.
     */
    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
