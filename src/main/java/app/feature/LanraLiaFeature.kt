package app.feature

import featureflags.FeatureFlag

/**
 * Toggle for the LANRALIA flag, delegating every call to the factory-built feature.
 */
class LanraLiaFeature(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.LANRALIA,
    featureKey = "feature_lanralia"
) {
    companion object Companion
}
