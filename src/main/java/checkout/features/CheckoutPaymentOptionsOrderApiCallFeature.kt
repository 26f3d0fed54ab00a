/*
 * Checkout toggle tied to flag CHECKOUT_PAYMENT_OPTIONS_ORDER_API_CALL and its key; all
 * FeatureToggle calls delegate to the feature built by the injected factory.
 */
package checkout.features

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

class CheckoutPaymentOptionsOrderApiCallFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.CHECKOUT_PAYMENT_OPTIONS_ORDER_API_CALL,
    featureKey = "checkout_payment_options_order_api_call",
) {
    companion object
}
