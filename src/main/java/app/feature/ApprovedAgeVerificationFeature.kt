/*
 * Exposes the APPROVED_AGE_VERIFICATION flag as an injectable toggle, forwarding every
 * FeatureToggle call to the factory-built feature keyed by ALIAS.
 */
package app.feature

import javax.inject.Inject
import featureflags.FeatureFlag

class ApprovedAgeVerificationFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(
    FeatureFlag.APPROVED_AGE_VERIFICATION,
    ALIAS
) {
    companion object Companion {
        private const val ALIAS = "approved_age_verification"
    }
}
