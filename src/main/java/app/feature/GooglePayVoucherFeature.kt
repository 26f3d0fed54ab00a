/*
 * Exposes the Google Pay voucher flag by delegating every FeatureToggle member to the feature the
 * factory creates.
 */
package app.feature

import javax.inject.Inject
import featureflags.FeatureFlag

open class GooglePayVoucherFeature @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by factory.createFeature(
    FeatureFlag.GOOGLE_PAY_VOUCHER, "feature_google_pay_voucher"
) {
    companion object
}
