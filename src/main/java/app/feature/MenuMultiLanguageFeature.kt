package app.feature

import featureflags.FeatureFlag

/**
 * Toggle for multi-language menus, delegating to the factory-built feature for its flag.
 */
class MenuMultiLanguageFeature(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    key = FeatureFlag.MENU_MULTI_LANGUAGE,
    alias = "menu_multi_language",
) {
    companion object Companion
}
