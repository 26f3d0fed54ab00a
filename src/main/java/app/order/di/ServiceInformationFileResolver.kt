package app.order.di

import config.CountryCode
import config.CountryConfig

/**
 * Picks the service information JSON asset for the given country; each explicit market has its own
 * locale-suffixed file.
 */
class ServiceInformationFileResolver(countryCode: CountryCode) :
    CountryConfig<String>(countryCode) {
    override val austriaFileName: String = "service-information-de_AT.json"
    override val australiaFileName: String = "service-information-en_AU.json"
    override val germanyFileName: String = "service-information-de_DE.json"
    override val spainFileName: String = "service-information-es_ES.json"
    override val irelandFileName: String = "service-information-en_IE.json"
    override val italyFileName: String = "service-information-it_IT.json"
    override val unitedKingdomFileName: String = "service-information-en_GB.json"

    // The remaining markets derive their file from the German one
    override val firstPreGermanyMarketFileName: String
        get() = firstPreGermanyMarketDefault(germanyFileName)

    override val secondPreGermanyMarketFileName: String
        get() = secondPreGermanyMarketDefault(germanyFileName)

    override val thirdPreGermanyMarketFileName: String
        get() = thirdPreGermanyMarketDefault(germanyFileName)

    override val postGermanyMarketFileName: String
        get() = postGermanyMarketDefault(germanyFileName)

    override val postSpainMarketFileName: String
        get() = postSpainMarketDefault(germanyFileName)

    override val firstPostItalyMarketFileName: String
        get() = firstPostItalyMarketDefault(germanyFileName)

    override val secondPostItalyMarketFileName: String
        get() = secondPostItalyMarketDefault(germanyFileName)

    override val thirdPostItalyMarketFileName: String
        get() = thirdPostItalyMarketDefault(germanyFileName)
}
