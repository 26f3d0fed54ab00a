package checkout.factories

import app.feature.FeatureToggle
import featureflags.FeatureFlag

/**
 * Feature toggle for paying with Google Pay at checkout.
 */
class CheckoutState(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.CHECKOUT_GOOGLE_PAY_PAYMENTS,
    featureKey = "checkout_google_pay_payment",
)
