package app.util3

import config.CountryCode
import config.CountryConfig

class LegacyDomainResolver(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    private val atDomain = "food-at.example"
    private val deDomain = "food-de.example"
    private val auDomain = "food-au.example"
    private val esDomain = "food-es.example"
    private val ieDomain = "food-ie.example"
    private val itDomain = "food-it.example"
    private val ukDomain = "food-uk.example"

    /**
     * Used only for reverse lookup from a host; each listed domain must map to its own country.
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

    override fun austria(): String = atDomain

    override fun australia(): String = auDomain

    // The following markets derive their domain from the German one
    override fun firstDerivedMarket(): String = deriveFirstMarket(germany())

    override fun secondDerivedMarket(): String = deriveSecondMarket(germany())

    override fun thirdDerivedMarket(): String = deriveThirdMarket(germany())

    override fun germany(): String = deDomain

    override fun fourthDerivedMarket(): String = deriveFourthMarket(germany())

    override fun spain(): String = esDomain

    override fun fifthDerivedMarket(): String = deriveFifthMarket(germany())

    override fun ireland(): String = ieDomain

    override fun italy(): String = itDomain

    override fun sixthDerivedMarket(): String = deriveSixthMarket(germany())

    override fun seventhDerivedMarket(): String = deriveSeventhMarket(germany())

    override fun eighthDerivedMarket(): String = deriveEighthMarket(germany())

    override fun unitedKingdom(): String = ukDomain

    fun getCountry(host: String?): CountryCode? {
        // Null, empty or whitespace-only hosts resolve to no country.
        return if (host != null && !host.isBlank()) {
            // Keys are tried in map insertion order and the first match wins, so a host matching
            // more than one domain resolves to the earlier entry.
            val key = countryByDomain.keys.find { oy0.m_2.S(host, it, true) }
            when (key) {
                is String -> countryByDomain[key]
                else -> null
            }
        } else {
            null
        }
    }
}
