/*
 * Maps country codes to a legacy web domain and back again. get() picks a domain per country, and
 * several markets share the German domain, as does any country that is not listed. getCountry goes
 * the other way by finding which known domain appears inside a host name. Only the seven distinct
 * domains can be recovered, and hosts that use the German domain resolve to DE.
 */
package app.util3

import config.CountryCode
import config.CountryConfig

class LegacyDomainResolver(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    override fun get(): String = when (countryCode) {
        CountryCode.AT -> austria()
        CountryCode.AU -> australia()
        CountryCode.BE -> firstDerivedMarket()
        CountryCode.CA -> secondDerivedMarket()
        CountryCode.CH -> thirdDerivedMarket()
        CountryCode.DE -> germany()
        CountryCode.DK -> fourthDerivedMarket()
        CountryCode.ES -> spain()
        CountryCode.FR -> fifthDerivedMarket()
        CountryCode.IE -> ireland()
        CountryCode.IT -> italy()
        CountryCode.NL -> sixthDerivedMarket()
        CountryCode.UK -> unitedKingdom()
        else -> germany()
    }

    private val atDomain = "food-at.example"
    private val deDomain = "food-de.example"
    private val auDomain = "food-au.example"
    private val esDomain = "food-es.example"
    private val ieDomain = "food-ie.example"
    private val itDomain = "food-it.example"
    private val ukDomain = "food-uk.example"

    /**
     * Reverse lookup table; the markets that share the German domain have no entry of their own.
     */
    private val countryByDomain: Map<String, CountryCode> = mapOf(
        atDomain to CountryCode.AT,
        auDomain to CountryCode.AU,
        deDomain to CountryCode.DE,
        esDomain to CountryCode.ES,
        ieDomain to CountryCode.IE,
        itDomain to CountryCode.IT,
        ukDomain to CountryCode.UK,
    )

    fun austria(): String = atDomain

    fun australia(): String = auDomain

    // The following markets derive their domain from the German one
    fun firstDerivedMarket(): String = germany()

    fun secondDerivedMarket(): String = germany()

    fun thirdDerivedMarket(): String = germany()

    fun germany(): String = deDomain

    fun fourthDerivedMarket(): String = germany()

    fun spain(): String = esDomain

    fun fifthDerivedMarket(): String = germany()

    fun ireland(): String = ieDomain

    fun italy(): String = itDomain

    fun sixthDerivedMarket(): String = germany()

    /**
     * get() never calls this; like the other derived markets, it returns the German domain.
     */
    fun seventhDerivedMarket(): String = germany()

    fun eighthDerivedMarket(): String = germany()

    fun unitedKingdom(): String = ukDomain

    fun getCountry(host: String?): CountryCode? {
        return if (host != null && !host.isBlank()) {
            val key = countryByDomain.keys.find { host.contains(it, ignoreCase = true) }
            when (key) {
                is String -> countryByDomain[key]
                else -> null
            }
        } else {
            null
        }
    }
}
