package app.feature

import config.CountryCode
import config.CountryConfig
import featureflags.FeatureFlag
import kotlinx.coroutines.flow.StateFlow

/**
 * Decides whether marketing consent is shown at checkout. In countries marked true, it also
 * requires the one-app checkout.
 */
class MarketingConsentGate(
    private val marketingConsentJetfmFeature: MarketingConsentJetfmFeature,
    private val marketingConsentInOneAppCheckoutOnlyCountryConfig: MarketingConsentCountryConfig,
    private val checkoutOneAppFeature: CheckoutOneAppGate,
) {

    fun isEnabled(): Boolean {
        // A false country value leaves the marketing consent flag as the only condition.
        return if (marketingConsentInOneAppCheckoutOnlyCountryConfig.value()) {
            marketingConsentJetfmFeature.isEnabled() && checkoutOneAppFeature.isCheckoutOneAppEnabled()
        } else {
            marketingConsentJetfmFeature.isEnabled()
        }
    }

    class MarketingConsentJetfmFeature(factory: FeatureToggle.FeatureFlagFactory) : FeatureToggle {

        private val feature =
            factory.createFeature(FeatureFlag.CHECKOUT_MARKETING_CONSENT, "feature_checkout_marketing_consent")

        override fun getInt(name: String): Int = feature.getInt(name)
        override fun getString(name: String): String = feature.getString(name)
        override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
        override fun isEnabled(): Boolean = feature.isEnabled()
        override fun observeEnabled(): StateFlow<Boolean> = feature.observeEnabled()

        companion object
    }

    /**
     * Tells per country whether marketing consent is limited to the one-app checkout. Countries
     * using a default helper receive the germany() value as that default, which is currently true.
     * Switzerland is the only country set to false.
     */
    class MarketingConsentCountryConfig(
        countryCode: CountryCode
    ) : CountryConfig<Boolean>(countryCode) {

        override fun australia() = true
        override fun austria() = austriaDefault(germany())
        override fun belgium() = belgiumDefault(germany())
        override fun bulgaria() = bulgariaDefault(germany())
        override fun germany() = true
        override fun denmark() = denmarkDefault(germany())
        override fun spain() = true
        override fun france() = franceDefault(germany())
        override fun ireland() = true
        override fun italy() = true
        override fun luxembourg() = luxembourgDefault(germany())
        override fun netherlands() = netherlandsDefault(germany())
        override fun poland() = polandDefault(germany())
        override fun switzerland() = false
        override fun unitedKingdom() = true
    }
}
