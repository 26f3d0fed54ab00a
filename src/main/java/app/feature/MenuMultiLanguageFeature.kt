/*
 * Injectable toggle for MENU_MULTI_LANGUAGE; every FeatureToggle member forwards to the
 * factory-built feature keyed "menu_multi_language".
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class MenuMultiLanguageFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.MENU_MULTI_LANGUAGE,
    featureKey = "menu_multi_language",
) {
    companion object Companion
}
