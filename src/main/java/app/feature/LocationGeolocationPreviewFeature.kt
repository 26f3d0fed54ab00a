package app.feature

import featureflags.FeatureFlag

/**
 * Plain on/off toggle; it adds no members beyond the delegated FeatureToggle.
 */
class LocationGeolocationPreviewFeature(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.LOCATION_GEOLOCATION_PREVIEW,
    featureKey = "location_geolocation_preview",
) {
    companion object
}
