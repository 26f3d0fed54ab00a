/*
 * Decides whether checkout marketing consent is on by combining a remote flag wrapper, a
 * per-country boolean config and the one-app checkout gate. Where the country config is true, both
 * the flag and one-app checkout must be enabled. Elsewhere the flag alone decides.
 */
package app.feature

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

class MarketingConsentGate @Inject constructor(
    private val marketingConsentJetfmFeature: MarketingConsentJetfmFeature,
    private val marketingConsentInOneAppCheckoutOnlyCountryConfig: MarketingConsentCountryConfig,
    private val checkoutOneAppFeature: CheckoutOneAppGate,
) {

    fun isEnabled(): Boolean {
        return if (marketingConsentInOneAppCheckoutOnlyCountryConfig.value()) {
            marketingConsentJetfmFeature.isEnabled() && checkoutOneAppFeature.isCheckoutOneAppEnabled()
        } else {
            marketingConsentJetfmFeature.isEnabled()
        }
    }

    /**
     * Wraps the CHECKOUT_MARKETING_CONSENT flag as a FeatureToggle, forwarding every member to the
     * built feature.
     */
    class MarketingConsentJetfmFeature @Inject constructor(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

        private val feature =
            factory.createFeature(FeatureFlag.CHECKOUT_MARKETING_CONSENT, "feature_checkout_marketing_consent")

        override fun getInt(name: String): Int = feature.getInt(name)
        override fun getString(name: String): String = feature.getString(name)
        override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
        override fun isEnabled(): Boolean = feature.isEnabled()
        override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

        companion object
    }

    class MarketingConsentCountryConfig @Inject constructor(
        countryCode: CountryCode
    ) : CountryConfig<Boolean>(countryCode) {
        /**
         * Maps each listed country to its method, and any other country falls back to germany().
         * For example, CH gives false through switzerland(), and AT gives true because austria()
         * returns germany().
         */
        override fun get(): Boolean = when (countryCode) {
            CountryCode.AT -> austria()
            CountryCode.AU -> australia()
            CountryCode.BE -> belgium()
            CountryCode.BG -> bulgaria()
            CountryCode.CH -> switzerland()
            CountryCode.DE -> germany()
            CountryCode.DK -> denmark()
            CountryCode.ES -> spain()
            CountryCode.FR -> france()
            CountryCode.IE -> ireland()
            CountryCode.IT -> italy()
            CountryCode.LU -> luxembourg()
            CountryCode.NL -> netherlands()
            CountryCode.PL -> poland()
            CountryCode.UK -> unitedKingdom()
            else -> germany()
        }


        /**
         * Only switzerland() returns false. The methods defined as germany() follow it, so
         * changing germany() also changes AT, BE, BG, DK, FR, LU, NL, PL and every unlisted
         * country.
         */
        fun australia() = true
        fun austria() = germany()
        fun belgium() = germany()
        fun bulgaria() = germany()
        fun germany() = true
        fun denmark() = germany()
        fun spain() = true
        fun france() = germany()
        fun ireland() = true
        fun italy() = true
        fun luxembourg() = germany()
        fun netherlands() = germany()
        fun poland() = germany()
        fun switzerland() = false
        fun unitedKingdom() = true
    }
}
