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
        return checkoutOneAppProductionConfiguration.a() || checkoutOneAppJetfmFeature.isEnabled()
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
     * Holds one Boolean per country entry; overrides that call g() take its true value through
     * their helper.
     */
    public class CheckoutOneAppProductionConfig @Inject constructor(
        countryCode: CountryCode,
    ) : CountryConfig<Boolean>(countryCode) {

        override fun b(): Boolean = true
        override fun c(): Boolean = false
        override fun d(): Boolean = r(g())
        override fun e(): Boolean = s(g())
        override fun f(): Boolean = t(g())
        /**
         * Returning true here feeds every override that passes g() to a helper.
         */
        override fun g(): Boolean = true
        override fun h(): Boolean = u(g())
        override fun j(): Boolean = v(g())
        override fun m(): Boolean = w(g())
        override fun n(): Boolean = x(g())
        override fun o(): Boolean = y(g())
        override fun i(): Boolean = false
        override fun k(): Boolean = false
        override fun l(): Boolean = false
        override fun p(): Boolean = false
    }
}
