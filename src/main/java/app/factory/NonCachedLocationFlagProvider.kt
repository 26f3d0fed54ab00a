/*
 * Injectable FeatureToggle for the non-cached location provider flag; all toggle calls delegate to
 * the feature the factory builds.
 */
package app.factory

import javax.inject.Inject

import app.feature.FeatureToggle
import featureflags.FeatureFlag

class NonCachedLocationFlagProvider @Inject
    constructor(
        factory: FeatureToggle.FeatureFlagFactory,
    ) : FeatureToggle by factory.createFeature(FeatureFlag.LOCATION_NON_CACHED_PROVIDER, "location_non_cached_provider") {
        companion object
    }
