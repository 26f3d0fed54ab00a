package checkout.factories

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

/**
 * Feature toggle for paying with Google Pay at checkout.
 */
class CheckoutState @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.CHECKOUT_GOOGLE_PAY_PAYMENTS,
    featureKey = "checkout_google_pay_payment",
)
