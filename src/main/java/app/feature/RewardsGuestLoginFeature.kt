/*
 * Delegates every toggle call to the factory-built toggle for
 * FeatureFlag.REWARDS_GUEST_USER_LOGIN, under the key feature_rewards_guest_user_login.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag

public class RewardsGuestLoginFeature(
    factory: FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.REWARDS_GUEST_USER_LOGIN,
    featureKey = "feature_rewards_guest_user_login",
) {
    companion object
}
