package app.feature

import featureflags.FeatureFlag

/**
 * Plain on/off toggle; it adds no members beyond the delegated FeatureToggle.
 */
class MenuSuppressUnconsentedJwtInterceptionFeature(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.MENU_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION,
    featureKey = "menu_suppress_unconsented_jwt_interception",
) {
    companion object
}
