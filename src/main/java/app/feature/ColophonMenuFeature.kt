/*
 * Delegates every toggle call to the factory-built toggle for FeatureFlag.MENU_COLOPHON_ENABLED,
 * under the key menu_colophon_enabled.
 */
package app.feature

import app.feature.FeatureToggle.FeatureFlagFactory
import featureflags.FeatureFlag
import javax.inject.Inject

public class ColophonMenuFeature @Inject constructor(
    factory: FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.MENU_COLOPHON_ENABLED,
    featureKey = "menu_colophon_enabled",
) {
    companion object
}
