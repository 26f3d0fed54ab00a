/*
 * Delegates every toggle call to the factory-built toggle for FeatureFlag.MENU_DINE_IN; its
 * constructor has no @Inject annotation.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag

public class DineInMenuFeature(
    factory: FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.MENU_DINE_IN,
    featureKey = "feature_menu_dine_in",
) {
    companion object
}
