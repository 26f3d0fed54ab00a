/*
 * Exposes the orders Snowplow flag by delegating every FeatureToggle member to the factory-created
 * feature.
 */
package app.feature

import javax.inject.Inject
import featureflags.FeatureFlag

class OrdersSnowplowFeature @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by factory.createFeature(
    FeatureFlag.ORDERS_SNOWPLOW, "orders_snowplow"
) {
    companion object
}
