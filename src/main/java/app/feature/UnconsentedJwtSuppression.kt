/*
 * Answers whether unconsented JWT interception is suppressed for a given flag. It routes each of
 * the three supported flags to its own injected feature and holds no state of its own.
 */
package app.feature

import featureflags.FeatureFlag
import javax.inject.Inject

class UnconsentedJwtSuppression @Inject constructor(
    private val suppressUnconsentedJwtInterceptionSerpFeature: SerpJwtInterceptionFeature,
    private val basketSuppressUnconsentedJwtInterceptionFeature: BasketJwtInterceptionFeature,
    private val menuSuppressUnconsentedJwtInterceptionFeature: MenuSuppressUnconsentedJwtInterceptionFeature
) {
    /**
     * For example, BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION returns the basket feature's
     * isSafeEnabled() result; any flag other than the three listed gives false without consulting
     * a feature.
     */
    suspend fun isUnconsentedJwtSuppressed(flag: FeatureFlag): Boolean =
        when (flag) {
            FeatureFlag.SERP_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION ->
                suppressUnconsentedJwtInterceptionSerpFeature.isSafeEnabled()

            FeatureFlag.BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION ->
                basketSuppressUnconsentedJwtInterceptionFeature.isSafeEnabled()

            FeatureFlag.MENU_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION ->
                menuSuppressUnconsentedJwtInterceptionFeature.isSafeEnabled()

            else -> false
        }
}
