/*
 * Exposes the MENU_DSA_CONTENT_REPORT_ENABLED flag as an injectable toggle, with every
 * FeatureToggle call forwarded to the feature the factory builds for that flag and key.
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class DsaContentReportFeature @Inject constructor(
    factory: FeatureToggle.FeatureFlagFactory
) : FeatureToggle by factory.createFeature(
    FeatureFlag.MENU_DSA_CONTENT_REPORT_ENABLED,
    DSA_CONTENT_REPORT_ENABLED
) {
    companion object Companion {
        private const val DSA_CONTENT_REPORT_ENABLED = "menu_dsa_content_report_enabled"
    }
}
