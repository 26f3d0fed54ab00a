/*
 * Exposes the ALCOHOL_SELF_EXCLUSION flag as an injectable toggle, forwarding every FeatureToggle
 * call to the factory-built feature keyed by ALIAS.
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class AlcoholSelfExclusionFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(
    FeatureFlag.ALCOHOL_SELF_EXCLUSION,
    ALIAS
) {
    companion object Companion {
        private const val ALIAS = "feature_alcohol_self_exclusion"
    }
}
