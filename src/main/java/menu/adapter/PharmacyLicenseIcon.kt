/*
 * Maps the injected country code to the drawable id of the pharmacy license logo. get() sends each
 * listed country to its own method. Austria, Spain, Ireland, Italy and the UK have their own
 * logos. The other listed countries, and any unlisted code, fall back to germany(). Australia maps
 * to cachedLogo.
 */
package menu.adapter

import javax.inject.Inject

import app.resources13.DrawableRes
import config.CountryCode
import config.CountryConfig

class PharmacyLicenseIcon @Inject constructor(countryCode: CountryCode) : CountryConfig<Int?>(countryCode) {

    override fun get(): Int? = when (countryCode) {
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
    private var cachedLogo: Int? = null

    /**
     * These fields copy the companion's resource ids when each instance is built.
     */
    private val austriaLogo: Int = austriaLogoResId

    private val germanyLogo: Int = germanyLogoResId

    private val spainLogo: Int = spainLogoResId

    private val irelandLogo: Int = irelandLogoResId

    private val italyLogo: Int = italyLogoResId

    private val ukLogo: Int = ukLogoResId

    companion object {
        private val austriaLogoResId = DrawableRes.menu_pharmacy_license_logo_austria

        private val germanyLogoResId = DrawableRes.menu_pharmacy_license_logo_germany

        private val spainLogoResId = DrawableRes.menu_pharmacy_license_logo_spain

        private val irelandLogoResId = DrawableRes.menu_pharmacy_license_logo_ireland

        private val italyLogoResId = DrawableRes.menu_pharmacy_license_logo_italy

        private val ukLogoResId = DrawableRes.menu_pharmacy_license_logo_uk
    }

    fun australia(): Int? = cachedLogo

    /**
     * Belgium, Bulgaria, Switzerland, Denmark, France, Luxembourg, Netherlands and Poland all
     * delegate to germany(), so changing it changes them too.
     */
    fun belgium(): Int? {
        return germany()
    }

    fun bulgaria(): Int? {
        return germany()
    }

    fun switzerland(): Int? {
        return germany()
    }

    fun germany(): Int? {
        return germanyLogo
    }

    fun denmark(): Int? {
        return germany()
    }

    fun spain(): Int? {
        return spainLogo
    }

    fun france(): Int? {
        return germany()
    }

    fun ireland(): Int? {
        return irelandLogo
    }

    fun italy(): Int? {
        return italyLogo
    }

    fun luxembourg(): Int? {
        return germany()
    }

    fun netherlands(): Int? {
        return germany()
    }

    fun poland(): Int? {
        return germany()
    }

    fun unitedKingdom(): Int? {
        return ukLogo
    }

    fun austria(): Int? {
        return austriaLogo
    }
}
