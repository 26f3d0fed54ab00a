/*
 * Reports postcode help as enabled by querying the feature flag manager on each call.
 */
package address.form

import featureflags.FeatureFlag
import featureflags.FeatureFlagManager

class PostcodeHelpFeature(
    private val featureFlagManager: FeatureFlagManager,
) {
    fun isPostcodeHelpEnabled(): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.ADDRESS_BOOK_POSTCODE_HELP)
    }
}
