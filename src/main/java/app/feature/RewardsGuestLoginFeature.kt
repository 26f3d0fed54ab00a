package app.feature

import featureflags.FeatureFlag

/**
 * Every toggle call is delegated to the factory-created feature for the guest login flag.
 */
public class RewardsGuestLoginFeature(
    factory: FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.REWARDS_GUEST_USER_LOGIN,
    key = "feature_rewards_guest_user_login",
) {
    companion object
}
