/*
 * Binds flag CHECKOUT_VOUCHERS to key "checkout_vouchers_feature"; Kotlin class delegation
 * forwards every FeatureToggle member to the feature the factory creates.
 */
package checkout.features

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

/**
 * Feature toggle for vouchers at checkout.
 */
class CheckoutVouchersFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by featureFactory.createFeature(
    featureFlag = FeatureFlag.CHECKOUT_VOUCHERS,
    featureKey = "checkout_vouchers_feature",
) {
    companion object
}
