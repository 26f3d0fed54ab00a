/*
 * Injectable toggle for the location geolocation preview flag; every toggle call is delegated to
 * the factory-built feature.
 */
package app.feature

import javax.inject.Inject

import featureflags.FeatureFlag

class LocationGeolocationPreviewFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.LOCATION_GEOLOCATION_PREVIEW,
    featureKey = "location_geolocation_preview",
) {
    companion object
}
