package app.factory

import app.feature.FeatureToggle
import featureflags.FeatureFlag

/**
 * Delegates FeatureFlag to the feature built for the non-cached location provider toggle.
 */
class NonCachedLocationFlagProvider
    constructor(
        factory: FeatureFlag.FeatureFactory,
    ) : FeatureFlag by factory.createFeature(FeatureToggle.LOCATION_NON_CACHED_PROVIDER, "location_non_cached_provider") {
        companion object
    }
