package app.feature

import featureflags.FeatureFlag

/**
 * Every FeatureToggle member is delegated to the flag the factory creates once, at construction.
 */
class RewardsFeature(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by factory.createFeature(
    FeatureFlag.REWARDS, "feature_rewards"
) {
    companion object
}
