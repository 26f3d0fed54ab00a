package app.feature

import featureflags.FeatureFlag

/**
 * Toggle for the JET+ experience, delegating every call to the feature for its flag and alias.
 */
class JetPlusExperienceFeature(
    private val factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    key = FeatureFlag.JET_PLUS_EXPERIENCE,
    alias = "jet_plus_experience",
) {
    companion object Companion
}
