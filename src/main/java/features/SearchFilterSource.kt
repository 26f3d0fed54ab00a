package features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/**
 * Whether access tokens are fetched through the Kong smart gateway: on while either the trial flag
 * or its productionised flag is on.
 */
class SearchFilterSource @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) {

    private val features = listOf(
        featureFactory.createFeature(
            FeatureFlag.ACCOUNT_GET_ACCESS_TOKEN_WITH_KONG,
            "feature_account_get_access_token_with_kong"
        ),
        featureFactory.createFeature(
            FeatureFlag.ACCOUNT_GET_ACCESS_TOKEN_WITH_KONG_PRODUCTIONISED,
            "feature_account_get_access_token_with_kong_productionised"
        )
    )

    fun isEnabled(): Boolean = features.any { it.isEnabled() }
}
