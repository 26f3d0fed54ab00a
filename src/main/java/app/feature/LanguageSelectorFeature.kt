package app.feature

import featureflags.FeatureFlag

/**
 * Toggle for the language selector, delegating to the factory-built feature for its flag.
 */
class LanguageSelectorFeature(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    key = FeatureFlag.LANGUAGE_SELECTOR,
    alias = "feature_language_selector",
) {
    companion object Companion
}
