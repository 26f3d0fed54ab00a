/*
 * Picks the drawable id of a flag icon for the country code passed to the constructor. get()
 * switches over CountryCode and delegates to one function per country, each of which returns a
 * fixed DrawableIds entry. It lists the same fifteen countries as CanonicalCountryIdProvider and
 * uses the same German fallback, so a flag and a canonical value for one code always refer to the
 * same country.
 */
package app.countryflag

import app.res2.DrawableIds
import config.CountryCode
import config.CountryConfig

class CountryFlagProvider(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {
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


    fun australia(): Int = DrawableIds.ic_pie_flag_australia

    fun belgium(): Int = DrawableIds.ic_pie_flag_belgium

    fun bulgaria(): Int = DrawableIds.ic_pie_flag_bulgaria

    fun switzerland(): Int = DrawableIds.ic_pie_flag_switzerland

    fun germany(): Int = DrawableIds.ic_pie_flag_germany

    fun denmark(): Int = DrawableIds.ic_pie_flag_denmark

    fun spain(): Int = DrawableIds.ic_pie_flag_spain

    fun france(): Int = DrawableIds.ic_pie_flag_france

    fun ireland(): Int = DrawableIds.ic_pie_flag_ireland

    fun italy(): Int = DrawableIds.ic_pie_flag_italy

    fun luxembourg(): Int = DrawableIds.ic_pie_flag_luxembourg

    fun netherlands(): Int = DrawableIds.ic_pie_flag_netherlands

    fun poland(): Int = DrawableIds.ic_pie_flag_poland

    fun unitedKingdom(): Int = DrawableIds.ic_pie_flag_united_kingdom

    /**
     * Austria is matched first in get() but defined last here. The order of these functions has no
     * effect on the result.
     */
    fun austria(): Int = DrawableIds.ic_pie_flag_austria
}
