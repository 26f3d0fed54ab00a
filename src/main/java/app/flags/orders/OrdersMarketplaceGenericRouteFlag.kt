/*
 * Wraps the ORDERS_MARKETPLACE_GENERIC_ROUTE flag in a FeatureToggle. A delegate is built at
 * construction from the injected factory, and every query, including the observed enabled state,
 * is passed straight to it. This class adds no caching or defaults of its own.
 */
package app.flags.orders

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag
import app.flow.BooleanFlow

class OrdersMarketplaceGenericRouteFlag @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle {
    /**
     * The key text does not mirror the enum name, so neither can be derived from the other.
     */
    private val delegate: FeatureToggle = factory.createFeature(
        featureFlag = FeatureFlag.ORDERS_MARKETPLACE_GENERIC_ROUTE,
        featureKey = "feature_orders_marketplace_map_generic_route",
    )

    override fun getInt(name: String): Int = delegate.getInt(name)

    override fun getString(name: String): String = delegate.getString(name)

    override fun getBoolean(name: String): Boolean = delegate.getBoolean(name)

    override fun isEnabled(): Boolean = delegate.isEnabled()

    override fun observeEnabled(): BooleanFlow<Boolean> = delegate.observeEnabled()

    companion object
}
