/*
 * Checkout toggle tied to flag CHECKOUT_SNOWPLOW and key "checkout_snowplow_feature";
 * FeatureToggle calls delegate to the factory-built feature.
 */
package checkout.features

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

class CheckoutSnowplowFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.CHECKOUT_SNOWPLOW,
    featureKey = "checkout_snowplow_feature",
) {
    companion object
}
