package menu.adapter

import config.CountryCode
import config.CountryConfig

/**
 * Pharmacy register link per country, using the same country split and the same German fallback as
 * PharmacyLicenseIcon.
 */
class PharmacyRegisterLink(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    /**
     * Never assigned here, so australia() returns null and Australia has no link.
     */
    private var cachedUrl: String? = null

    private val austriaUrl = "https://versandapotheken.basg.gv.at"

    private val germanyUrl = "https://www.bfarm.de/DE/Arzneimittel/Arzneimittelinformationen/Versandhandels-Register/_node.html"

    private val spainUrl = "http://www.distafarma.aemps.es/"

    /**
     * Ends in an empty search parameter, so it opens the register search without a query.
     */
    private val irelandUrl = "https://registrations.thepsi.ie/search-isl/?search="

    private val italyUrl = "http://www.salute.gov.it"

    /**
     * Opens the first results page with an empty query.
     */
    private val ukUrl =
        "https://medicine-seller-register.mhra.gov.uk/search-registry/?q=&CurrentPage=1"

    public override fun australia(): String? = cachedUrl

    /**
     * Countries without their own register hand the German URL to their fallback, just as the
     * licence icons do.
     */
    public override fun belgium(): String? {
        return belgiumFallback(germany())
    }

    public override fun bulgaria(): String? {
        return bulgariaFallback(germany())
    }

    public override fun switzerland(): String? {
        return switzerlandFallback(germany())
    }

    public override fun germany(): String? {
        return germanyUrl
    }

    public override fun denmark(): String? {
        return denmarkFallback(germany())
    }

    public override fun spain(): String? {
        return spainUrl
    }

    public override fun france(): String? {
        return franceFallback(germany())
    }

    public override fun ireland(): String? {
        return irelandUrl
    }

    public override fun italy(): String? {
        return italyUrl
    }

    public override fun luxembourg(): String? {
        return luxembourgFallback(germany())
    }

    public override fun netherlands(): String? {
        return netherlandsFallback(germany())
    }

    public override fun poland(): String? {
        return polandFallback(germany())
    }

    public override fun unitedKingdom(): String? {
        return ukUrl
    }

    public override fun austria(): String? {
        return austriaUrl
    }
}
