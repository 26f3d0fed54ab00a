/*
 * Injectable toggle for the MENU_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION flag; every toggle call is
 * delegated to the factory-built feature.
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class MenuSuppressUnconsentedJwtInterceptionFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.MENU_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION,
    featureKey = "menu_suppress_unconsented_jwt_interception",
) {
    companion object
}
