/*
 * Toggle for LANGUAGE_SELECTOR whose constructor has no @Inject, so callers must pass the factory
 * themselves.
 */
package app.feature

import featureflags.FeatureFlag

class LanguageSelectorFeature(
    factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.LANGUAGE_SELECTOR,
    featureKey = "feature_language_selector",
) {
    companion object Companion
}
