/*
 * Exposes the SENSITIVE_INFORMATION_CONSENT flag as an injectable toggle, forwarding every
 * FeatureToggle call to the factory-built feature keyed by ALIAS.
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class SensitiveInformationConsentFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(
    FeatureFlag.SENSITIVE_INFORMATION_CONSENT,
    ALIAS,
) {
    companion object Companion {
        private const val ALIAS = "sensitive_information_consent"
    }
}
