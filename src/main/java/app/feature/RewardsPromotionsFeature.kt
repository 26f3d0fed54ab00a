/*
 * Toggle for REWARDS_PROMOTIONS, built without @Inject, forwarding every FeatureToggle call to the
 * factory feature keyed by ALIAS.
 */
package app.feature

import featureflags.FeatureFlag

class RewardsPromotionsFeature(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    FeatureFlag.REWARDS_PROMOTIONS,
    ALIAS,
) {
    companion object Companion {
        private const val ALIAS = "feature_rewards_promotions"
    }
}
