/*
 * Maps the country code passed to the constructor to the string resource id of that country's
 * canonical value. get() chooses one of the per-country functions with a when over CountryCode.
 * Any code not listed falls back to the German id. The per-country functions are public, so a
 * caller can also fetch one country's id directly, whatever the configured code.
 */
package app.countryflag

import app.util3.StringIds
import config.CountryCode
import config.CountryConfig

class CanonicalCountryIdProvider(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {
    override fun get(): Int = when (countryCode) {
        CountryCode.AT -> austria()
        CountryCode.AU -> australia()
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


    fun australia(): Int = StringIds.canonical_au

    fun belgium(): Int = StringIds.canonical_be

    fun bulgaria(): Int = StringIds.canonical_bg

    fun switzerland(): Int = StringIds.canonical_ch

    fun germany(): Int = StringIds.canonical_de

    fun denmark(): Int = StringIds.canonical_dk

    fun spain(): Int = StringIds.canonical_es

    fun france(): Int = StringIds.canonical_fr

    fun ireland(): Int = StringIds.canonical_ie

    fun italy(): Int = StringIds.canonical_it

    /**
     * Luxembourg's id has the suffix lux, not the two-letter suffix the other entries use.
     */
    fun luxembourg(): Int = StringIds.canonical_lux

    fun netherlands(): Int = StringIds.canonical_nl

    fun poland(): Int = StringIds.canonical_pl

    fun unitedKingdom(): Int = StringIds.canonical_uk

    fun austria(): Int = StringIds.canonical_at
}
