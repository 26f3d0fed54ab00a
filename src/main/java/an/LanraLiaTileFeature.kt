package an

import app.feature.FeatureToggle
import featureflags.FeatureFlag

/**
 * Toggle for the pay tile on the rewards screen (the REWARDS_JET_PAY_TILE flag).
 */
class LanraLiaTileFeature(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.REWARDS_JET_PAY_TILE,
    featureKey = "feature_rewards_jet_pay_tile"
)
