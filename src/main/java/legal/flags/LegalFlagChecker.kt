/*
 * Answers whether the EULA should be shown by reading the SHOW_EULA feature flag.
 */
package legal.flags

import featureflags.FeatureFlagManager
import featureflags.FeatureFlag

class LegalFlagChecker(private val featureFlagManager: FeatureFlagManager) {

    fun isEulaShown(): Boolean = featureFlagManager.isEnabled(FeatureFlag.SHOW_EULA)
}
