package app.countryflag

import app.res2.DrawableIds
import config.CountryCode
import config.CountryConfig

/**
 * Returns the flag drawable for the given country code; a new country in CountryConfig needs a
 * flag here as well.
 */
class CountryFlagProvider(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {

    override fun australia(): Int = DrawableIds.ic_pie_flag_australia

    override fun belgium(): Int = DrawableIds.ic_pie_flag_belgium

    override fun bulgaria(): Int = DrawableIds.ic_pie_flag_bulgaria

    override fun switzerland(): Int = DrawableIds.ic_pie_flag_switzerland

    override fun germany(): Int = DrawableIds.ic_pie_flag_germany

    override fun denmark(): Int = DrawableIds.ic_pie_flag_denmark

    override fun spain(): Int = DrawableIds.ic_pie_flag_spain

    override fun france(): Int = DrawableIds.ic_pie_flag_france

    override fun ireland(): Int = DrawableIds.ic_pie_flag_ireland

    override fun italy(): Int = DrawableIds.ic_pie_flag_italy

    override fun luxembourg(): Int = DrawableIds.ic_pie_flag_luxembourg

    override fun netherlands(): Int = DrawableIds.ic_pie_flag_netherlands

    override fun poland(): Int = DrawableIds.ic_pie_flag_poland

    /**
     * Overrides are listed in the same order as CanonicalCountryIdProvider so the two stay easy to
     * compare.
     */
    override fun unitedKingdom(): Int = DrawableIds.ic_pie_flag_united_kingdom

    override fun austria(): Int = DrawableIds.ic_pie_flag_austria
}
