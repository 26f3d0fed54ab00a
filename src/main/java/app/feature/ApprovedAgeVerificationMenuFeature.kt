/*
 * Injectable toggle for the approved age verification menu flag; every toggle call is delegated to
 * the factory-built feature.
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class ApprovedAgeVerificationMenuFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.APPROVED_AGE_VERIFICATION_MENU,
    featureKey = "approved_age_verification_menu",
) {
    companion object
}
