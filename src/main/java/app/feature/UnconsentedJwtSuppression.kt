package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

/**
 * Maps a suppression flag to the matching per-surface feature so callers can ask by flag.
 */
class UnconsentedJwtSuppression @Inject constructor(
    private val suppressUnconsentedJwtInterceptionSerpFeature: SerpSuppressFeature,
    private val basketSuppressUnconsentedJwtInterceptionFeature: BasketSuppressFeature,
    private val menuSuppressUnconsentedJwtInterceptionFeature: MenuSuppressFeature
) {
    /**
     * Only the three suppression flags are recognised; any other flag yields false rather than
     * failing.
     */
    suspend fun isUnconsentedJwtSuppressed(flag: FeatureFlag): Boolean =
        when (flag) {
            FeatureFlag.SERP_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION ->
                suppressUnconsentedJwtInterceptionSerpFeature.isEnabledSafe()

            FeatureFlag.BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION ->
                basketSuppressUnconsentedJwtInterceptionFeature.isEnabledSafe()

            FeatureFlag.MENU_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION ->
                menuSuppressUnconsentedJwtInterceptionFeature.isEnabledSafe()

            else -> false
        }
}
