package features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/** Whether the create-account form shows the social login buttons. */
class RegistrationSocialButtonsFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) {

    private val feature = featureFactory.createFeature(
        FeatureFlag.ACCOUNT_SOCIAL_LOGIN_ON_REGISTRATION_ENABLED,
        "feature_account_social_login_on_registration_enabled"
    )

    fun isEnabled(): Boolean = feature.isEnabled()
}
