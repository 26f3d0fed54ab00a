/*
 * Maps each country to a MarketingConsentInfo that pairs a MarketingOptDefault with the string id
 * of the matching consent text. Two instances are built once per object and shared. au, at and de
 * return the opt-out one, es, ie, it and uk return the opt-in one, and the other eight pass de()'s
 * opt-out instance as their default.
 */
package address.format

import config.CountryCode
import config.CountryConfig
import app.checkout.model2.MarketingOptDefault
import app.resources7.StringIds

class MarketingConsentConfig(
    countryCode: CountryCode,
) : CountryConfig<MarketingConsentConfig.MarketingConsentInfo>(countryCode) {

    /**
     * The second argument is positional after a named one, which Kotlin accepts because it sits in
     * its declared slot, so it fills marketingConsentText.
     */
    private val optInConsent = MarketingConsentInfo(
        marketingConsentType = MarketingOptDefault.DEFAULT_OPT_IN,
        StringIds.marketing_consent_description
    )

    /**
     * Pairs DEFAULT_OPT_OUT with the opt-out description. Keeping the type and its text in one
     * object stops them from being paired wrongly per country.
     */
    private val optOutConsent = MarketingConsentInfo(
        marketingConsentType = MarketingOptDefault.DEFAULT_OPT_OUT,
        StringIds.marketing_consent_description_default_opt_out
    )

    override fun au(): MarketingConsentInfo = optOutConsent
    override fun at(): MarketingConsentInfo = optOutConsent
    override fun de(): MarketingConsentInfo = optOutConsent
    override fun es(): MarketingConsentInfo = optInConsent
    override fun ie(): MarketingConsentInfo = optInConsent
    override fun it(): MarketingConsentInfo = optInConsent
    override fun uk(): MarketingConsentInfo = optInConsent

    // Remaining countries fall back to the German value
    override fun be(): MarketingConsentInfo = beOrDefault(de())
    override fun ca(): MarketingConsentInfo = caOrDefault(de())
    override fun ch(): MarketingConsentInfo = chOrDefault(de())
    override fun dk(): MarketingConsentInfo = dkOrDefault(de())
    override fun fr(): MarketingConsentInfo = frOrDefault(de())
    override fun nl(): MarketingConsentInfo = nlOrDefault(de())
    override fun no(): MarketingConsentInfo = noOrDefault(de())
    override fun nz(): MarketingConsentInfo = nzOrDefault(de())

    /**
     * Because this is a data class, two instances with the same type and text compare equal even
     * when they are built separately.
     */
    data class MarketingConsentInfo(
        val marketingConsentType: MarketingOptDefault,
        val marketingConsentText: Int,
    )
}
