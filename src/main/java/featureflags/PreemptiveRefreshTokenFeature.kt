package featureflags

import app.feature.FeatureToggle
import app.feature.FeatureToggle.FeatureFlagFactory
import javax.inject.Inject

/**
 * Whether the access token is refreshed ahead of its expiry, and how many minutes ahead (the
 * remote threshold; the auth state provider ignores a negative one).
 */
class PreemptiveRefreshTokenFeature @Inject constructor(factory: FeatureFlagFactory) :
    FeatureToggle by factory.createFeature(FeatureFlag.ACCOUNT_PREEMPTIVE_REFRESH_TOKEN, ENABLED) {

    val thresholdMinutes: Long get() = getInt(THRESHOLD_MINUTES).toLong()

    companion object {
        const val ENABLED = "account_preemptive_refresh_token"
        const val THRESHOLD_MINUTES = "threshold_minutes"
    }
}
