package checkout.factories

import app.feature.FeatureToggle
import featureflags.FeatureFlag

/**
 * Feature toggle for paying with PayPal at checkout.
 */
class PayPalFeature(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.PAYPAL_PAYMENTS,
    featureKey = "paypal_payments",
)
