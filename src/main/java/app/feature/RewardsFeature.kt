/*
 * Exposes the rewards flag by delegating every FeatureToggle member to the factory-created
 * feature.
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class RewardsFeature @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by factory.createFeature(
    FeatureFlag.REWARDS, "feature_rewards"
) {
    companion object
}
