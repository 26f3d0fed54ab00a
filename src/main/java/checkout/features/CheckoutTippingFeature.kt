package checkout.features

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

/**
 * Feature toggle for adding a tip at checkout.
 */
class CheckoutTippingFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.CHECKOUT_TIPPING,
    featureKey = "checkout_tipping",
) {
    /**
     * Empty companion kept so extensions can be declared on this class.
     */
    companion object
}
