/*
 * Injectable toggle for JET_PLUS_EXPERIENCE; every FeatureToggle member forwards to the
 * factory-built feature keyed "jet_plus_experience".
 */
package app.feature

import javax.inject.Inject
import featureflags.FeatureFlag

class JetPlusExperienceFeature @Inject constructor(
    private val factory: FeatureToggle.FeatureFlagFactory,
) : FeatureToggle by factory.createFeature(
    featureFlag = FeatureFlag.JET_PLUS_EXPERIENCE,
    featureKey = "jet_plus_experience",
) {
    companion object Companion
}
