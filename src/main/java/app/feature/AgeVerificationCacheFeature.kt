/*
 * Exposes the checkout age-verification cache flag as a FeatureToggle. It builds one feature from
 * the injected factory and forwards every value lookup, the enabled check and the enabled flow to
 * it.
 */
package app.feature

import javax.inject.Inject
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class AgeVerificationCacheFeature @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {
    /**
     * Built once, at construction.
     */
    private val feature =
        factory.createFeature(FeatureFlag.CHECKOUT_AGE_VERIFICATION_CACHE_ENABLED, "checkout_age_verification_cache_enabled")

    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    override fun isEnabled(): Boolean = feature.isEnabled()
    override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

    companion object
}
