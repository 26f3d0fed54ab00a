package features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/**
 * Whether OTAC logins go through the authentication service: on while either the trial flag or its
 * productionised flag is on.
 */
class OtacLoginFeature @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) {

    private val features = listOf(
        featureFactory.createFeature(
            FeatureFlag.ACCOUNT_OTAC_LOGIN_VIA_AUTH_SERVICE,
            "feature_account_otac_login_via_auth_service"
        ),
        featureFactory.createFeature(
            FeatureFlag.ACCOUNT_OTAC_LOGIN_VIA_AUTH_SERVICE_PRODUCTIONISED,
            "feature_account_otac_login_via_auth_service_productionised"
        )
    )

    fun isEnabled(): Boolean = features.any { it.isEnabled() }
}
