package app.lanralia.api

import featureflags.FeatureFlag
import featureflags.FeatureFlagManager

/**
 * Switches of the LanraLia API calls.
 */
class LanraLiaApiFeatures(private val featureFlagManager: FeatureFlagManager) {
    /** Whether a LanraLia account is read from the signed-in user's token instead of the API. */
    fun useAuthStateForAccountCheck(): Boolean =
        featureFlagManager.isEnabled(FeatureFlag.LANRALIA_USER_FROM_TOKEN)
}
