/*
 * Delegates every toggle call to the factory-built toggle for
 * FeatureFlag.HOME_GO_TO_IN_FLIGHT_ORDER; its constructor has no @Inject annotation.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag

public class InFlightOrderFeature(
    factory: FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.HOME_GO_TO_IN_FLIGHT_ORDER,
    featureKey = "feature_go_to_in_flight_order",
) {
    companion object
}
