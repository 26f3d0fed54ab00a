/*
 * Chooses the EULA raw resource id for the configured country. Ireland, Italy, Spain, Australia
 * and the UK get their own resources; every other code falls to -1.
 */
package legal

import app.resources.EulaStrings
import config.CountryCode
import config.CountryConfig

class EulaCountryConfig(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {
    /**
     * For example, IE gives EulaStrings.eula_ie. AT reaches austria(), which returns -1 directly,
     * the same as the default. DE and any unlisted code reach defaultValue().
     */
    override fun get(): Int = when (countryCode) {
        CountryCode.AT -> austria()
        CountryCode.AU -> australia()
        CountryCode.BE -> belgium()
        CountryCode.CA -> canada()
        CountryCode.CH -> switzerland()
        CountryCode.DE -> defaultValue()
        CountryCode.DK -> denmark()
        CountryCode.ES -> spain()
        CountryCode.FR -> france()
        CountryCode.IE -> ireland()
        CountryCode.IT -> italy()
        CountryCode.NL -> netherlands()
        CountryCode.UK -> unitedKingdom()
        else -> defaultValue()
    }


    fun austria() = -1
    fun australia() = EulaStrings.eula_au
    /**
     * Countries without a value of their own take defaultValue(), -1, when no
     * country-specific value applies.
     */
    fun belgium() = defaultValue()
    fun canada() = defaultValue()
    fun switzerland() = defaultValue()
    // -1: no EULA resource
    fun defaultValue() = -1
    fun denmark() = defaultValue()
    fun spain() = EulaStrings.eula_es
    fun france() = defaultValue()
    fun ireland() = EulaStrings.eula_ie
    fun italy() = EulaStrings.eula_it
    fun netherlands() = defaultValue()
    fun norway() = defaultValue()
    fun newZealand() = defaultValue()
    fun unitedKingdom() = EulaStrings.eula
}
