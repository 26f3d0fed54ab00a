/*
 * Checkout toggle bound to flag CHECKOUT_DYNAMIC_DELIVERY_FEE and key
 * "checkout_dynamic_delivery_fee"; every FeatureToggle call forwards to the feature the factory
 * builds once at construction.
 */
package checkout.features

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

class CheckoutDynamicDeliveryFeeFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.CHECKOUT_DYNAMIC_DELIVERY_FEE,
    featureKey = "checkout_dynamic_delivery_fee",
) {
    companion object
}
