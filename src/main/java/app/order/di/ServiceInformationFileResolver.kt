/*
 * Maps the configured country code to the name of its service-information JSON file. Seven markets
 * have their own file. The other listed markets and any unlisted code resolve to the German file,
 * some through getters that return germanyFileName.
 */
package app.order.di

import config.CountryCode
import config.CountryConfig
import javax.inject.Inject

class ServiceInformationFileResolver @Inject constructor(countryCode: CountryCode) :
    CountryConfig<String>(countryCode) {
    /**
     * This runs only after construction, so the file-name properties declared below are already
     * set. UK resolves to the en_GB file.
     */
    override fun get(): String = when (countryCode) {
        CountryCode.AT -> austriaFileName
        CountryCode.AU -> australiaFileName
        // BE, CA, CH, DK, FR and NL go through getters that return germanyFileName. For example,
        // FR yields service-information-de_DE.json, the same as the fallback branch.
        CountryCode.BE -> firstPreGermanyMarketFileName
        CountryCode.CA -> secondPreGermanyMarketFileName
        CountryCode.CH -> thirdPreGermanyMarketFileName
        CountryCode.DE -> germanyFileName
        CountryCode.DK -> postGermanyMarketFileName
        CountryCode.ES -> spainFileName
        CountryCode.FR -> postSpainMarketFileName
        CountryCode.IE -> irelandFileName
        CountryCode.IT -> italyFileName
        CountryCode.NL -> firstPostItalyMarketFileName
        CountryCode.UK -> unitedKingdomFileName
        else -> germanyFileName
    }

    /**
     * Each name joins a language and a region code, e.g. de_AT for Austria.
     */
    val austriaFileName: String = "service-information-de_AT.json"
    val australiaFileName: String = "service-information-en_AU.json"
    val germanyFileName: String = "service-information-de_DE.json"
    val spainFileName: String = "service-information-es_ES.json"
    val irelandFileName: String = "service-information-en_IE.json"
    val italyFileName: String = "service-information-it_IT.json"
    val unitedKingdomFileName: String = "service-information-en_GB.json"

    // The remaining markets take the German file
    val firstPreGermanyMarketFileName: String
        get() = germanyFileName

    val secondPreGermanyMarketFileName: String
        get() = germanyFileName

    val thirdPreGermanyMarketFileName: String
        get() = germanyFileName

    val postGermanyMarketFileName: String
        get() = germanyFileName

    val postSpainMarketFileName: String
        get() = germanyFileName

    val firstPostItalyMarketFileName: String
        get() = germanyFileName

    val secondPostItalyMarketFileName: String
        get() = germanyFileName

    val thirdPostItalyMarketFileName: String
        get() = germanyFileName
}
