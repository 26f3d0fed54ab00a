package checkout.factories

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

/**
 * Feature toggle for paying with PayPal at checkout.
 */
class PayPalFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.PAYPAL_PAYMENTS,
    featureKey = "paypal_payments",
)
