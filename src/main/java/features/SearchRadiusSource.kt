package features

import app.feature.FeatureToggle
import featureflags.FeatureFlag
import javax.inject.Inject

/**
 * Whether social providers are fetched through the Kong endpoint: on while either the trial flag or
 * its productionised flag is on.
 */
class SearchRadiusSource @Inject constructor(featureFactory: FeatureToggle.FeatureFlagFactory) {

    private val features = listOf(
        featureFactory.createFeature(
            FeatureFlag.ACCOUNT_GET_SOCIAL_PROVIDERS_WITH_KONG,
            "feature_account_get_social_providers_with_kong"
        ),
        featureFactory.createFeature(
            FeatureFlag.ACCOUNT_GET_SOCIAL_PROVIDERS_WITH_KONG_PRODUCTIONISED,
            "feature_account_get_social_providers_with_kong_productionised"
        )
    )

    fun isEnabled(): Boolean = features.any { it.isEnabled() }
}
