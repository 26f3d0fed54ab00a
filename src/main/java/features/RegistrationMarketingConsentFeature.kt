package features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/** Whether the create-account form offers the marketing consent box. */
class RegistrationMarketingConsentFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) {

    private val feature = featureFactory.createFeature(
        FeatureFlag.ACCOUNT_REGISTRATION_MARKETING_CONSENT,
        "feature_account_registration_marketing_consent"
    )

    fun isEnabled(): Boolean = feature.isEnabled()
}
