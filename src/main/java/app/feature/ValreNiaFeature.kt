/*
 * Delegates every toggle call to the factory-built toggle for
 * FeatureFlag.HOME_RECENT_ORDER_FEEDBACK, under the key feature_home_recent_order_feedback_v2.
 */
package app.feature

import javax.inject.Inject
import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag

public class ValreNiaFeature @Inject constructor(
    factory: FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.HOME_RECENT_ORDER_FEEDBACK,
    featureKey = "feature_home_recent_order_feedback_v2",
) {
    companion object
}
