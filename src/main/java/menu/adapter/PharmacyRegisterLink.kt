/*
 * Maps the injected country code to the address of a pharmacy register, in the same way as the
 * license logo lookup. get() sends each listed country to its own method. Austria, Spain, Ireland,
 * Italy and the UK return their own addresses. The other listed countries, and any unlisted code,
 * return the German one. Australia returns cachedUrl.
 */
package menu.adapter

import javax.inject.Inject

import config.CountryCode
import config.CountryConfig

class PharmacyRegisterLink @Inject constructor(countryCode: CountryCode) : CountryConfig<String?>(countryCode) {

    override fun get(): String? = when (countryCode) {
        CountryCode.AU -> australia()
        CountryCode.AT -> austria()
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
     * Starts as null and nothing in this class assigns it, so australia() yields null.
     */
    private var cachedUrl: String? = null

    private val austriaUrl = "https://versandapotheken.basg.gv.at"

    private val germanyUrl = "https://www.bfarm.de/DE/Arzneimittel/Arzneimittelinformationen/Versandhandels-Register/_node.html"

    private val spainUrl = "http://www.distafarma.aemps.es/"

    private val irelandUrl = "https://registrations.thepsi.ie/search-isl/?search="

    private val italyUrl = "http://www.salute.gov.it"

    private val ukUrl =
        "https://medicine-seller-register.mhra.gov.uk/search-registry/?q=&CurrentPage=1"

    fun australia(): String? = cachedUrl

    /**
     * Belgium, Bulgaria, Switzerland, Denmark, France, Luxembourg, Netherlands and Poland all
     * return germany()'s address, so editing germanyUrl affects all of them.
     */
    fun belgium(): String? {
        return germany()
    }

    fun bulgaria(): String? {
        return germany()
    }

    fun switzerland(): String? {
        return germany()
    }

    fun germany(): String? {
        return germanyUrl
    }

    fun denmark(): String? {
        return germany()
    }

    fun spain(): String? {
        return spainUrl
    }

    fun france(): String? {
        return germany()
    }

    fun ireland(): String? {
        return irelandUrl
    }

    fun italy(): String? {
        return italyUrl
    }

    fun luxembourg(): String? {
        return germany()
    }

    fun netherlands(): String? {
        return germany()
    }

    fun poland(): String? {
        return germany()
    }

    fun unitedKingdom(): String? {
        return ukUrl
    }

    fun austria(): String? {
        return austriaUrl
    }
}
