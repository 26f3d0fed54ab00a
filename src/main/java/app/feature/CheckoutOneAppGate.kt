package app.feature

import javax.inject.Inject
import app.feature.FeatureToggle.FeatureFlagFactory
import config.CountryCode
import config.CountryConfig
import featureflags.FeatureFlag

/**
 * Helper deciding whether checkout one app is enabled: either by the per-country
 * production configuration or by the remote checkout one app feature flag.
 */
public class CheckoutOneAppGate @Inject constructor(
    private val checkoutOneAppJetfmFeature: CheckoutOneAppFeature,
    private val checkoutOneAppProductionConfiguration: CheckoutOneAppProductionConfig,
) {

    /**
     * Either source is enough to enable it, so the remote flag cannot switch off a country the
     * production config already enables.
     */
    public fun isCheckoutOneAppEnabled(): Boolean {
        // Short-circuits, so the remote flag is read only when the production config returns
        // false.
        return checkoutOneAppProductionConfiguration.get() || checkoutOneAppJetfmFeature.isEnabled()
    }

    public class CheckoutOneAppFeature @Inject constructor(
        factory: FeatureFlagFactory,
    ) : FeatureToggle by factory.createFeature(
        featureFlag = FeatureFlag.CHECKOUT_ONE_APP,
        featureKey = "checkout_one_app_enabled",
    ) {
        companion object
    }

    /**
     * Holds one Boolean per country entry; overrides that call de() take its true value through
     * their helper.
     */
    public class CheckoutOneAppProductionConfig @Inject constructor(
        countryCode: CountryCode,
    ) : CountryConfig<Boolean>(countryCode) {

        override fun at(): Boolean = true
        override fun au(): Boolean = false
        override fun be(): Boolean = beOrDefault(de())
        override fun ca(): Boolean = caOrDefault(de())
        override fun ch(): Boolean = chOrDefault(de())
        /**
         * Returning true here feeds every override that passes de() to a helper.
         */
        override fun de(): Boolean = true
        override fun dk(): Boolean = dkOrDefault(de())
        override fun fr(): Boolean = frOrDefault(de())
        override fun nl(): Boolean = nlOrDefault(de())
        override fun no(): Boolean = noOrDefault(de())
        override fun nz(): Boolean = nzOrDefault(de())
        override fun es(): Boolean = false
        override fun ie(): Boolean = false
        override fun it(): Boolean = false
        override fun uk(): Boolean = false
    }
}
