/*
 * Checkout toggle tied to flag CHECKOUT_PAYMENT_OPTIONS_MODAL_PRESENTATION and its key; all
 * FeatureToggle calls delegate to the feature built by the injected factory.
 */
package checkout.features

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

class CheckoutPaymentOptionsModalFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.CHECKOUT_PAYMENT_OPTIONS_MODAL_PRESENTATION,
    featureKey = "checkout_payment_options_modal_presentation_enabled",
) {
    companion object
}
