package app.feature

import featureflags.FeatureFlag

/**
 * Toggle behaviour is delegated entirely to the factory-built feature for this key.
 */
public class InFlightOrderFeature(
    factory: FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.HOME_GO_TO_IN_FLIGHT_ORDER,
    key = "feature_go_to_in_flight_order",
) {
    companion object
}
