/*
 * Exposes the map-validation-for-all-addresses feature flag as an injectable FeatureToggle, with
 * every toggle call delegated to the feature the factory creates.
 */
package app.factory

import javax.inject.Inject
import app.feature.FeatureToggle
import featureflags.FeatureFlag

class MapValidationFlagProvider @Inject
    constructor(
        factory: FeatureToggle.FeatureFlagFactory,
    ) : FeatureToggle by factory.createFeature(
            FeatureFlag.LOCATION_ALLOW_MAP_VALIDATION_FOR_ALL_ADDRESSES,
            "location_allow_map_validation_for_all_addresses",
        ) {
        companion object
    }
