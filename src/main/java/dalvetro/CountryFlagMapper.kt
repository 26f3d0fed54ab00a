/*
 * Turns a supported external country into a CountryFlag that wraps a drawable id. Seven countries
 * find their drawable through CountryFlagProvider by CountryCode, via getFlag. The others wrap a
 * fixed DrawableIds constant directly. These are the same seven countries that CountryCodeMapper
 * resolves through its provider.
 */
package dalvetro

import app.res2.DrawableIds
import app.countryflag.CountryFlagProvider
import config.CountryCode
import dalvetro.config.CountryFlag
import dalvetro.config.SupportedCountry
import dalvetro.config.SupportedCountry.*

class CountryFlagMapper {
    // Only getFlag calls this; the direct branches below construct CountryFlag themselves.
    private fun createFlag(flag: Int): CountryFlag = CountryFlag(flag)

    fun getFlag(countryCode: CountryCode): CountryFlag = createFlag(CountryFlagProvider(countryCode).get())

    // The when has no else branch, so adding a SupportedCountry entry breaks compilation until it
    // is given a flag here.
    fun getExternalFlag(externalCountry: SupportedCountry): CountryFlag {
        return when (externalCountry) {
            Australia -> getFlag(CountryCode.AU)
            Austria -> getFlag(CountryCode.AT)
            Belgium -> CountryFlag(DrawableIds.ic_pie_flag_belgium)
            Bulgaria -> CountryFlag(DrawableIds.ic_pie_flag_bulgaria)
            Canada -> CountryFlag(DrawableIds.ic_pie_flag_canada)
            Denmark -> CountryFlag(DrawableIds.ic_pie_flag_denmark)
            France -> CountryFlag(DrawableIds.ic_pie_flag_france)
            Germany -> getFlag(CountryCode.DE)
            Ireland -> getFlag(CountryCode.IE)
            Italy -> getFlag(CountryCode.IT)
            Spain -> getFlag(CountryCode.ES)
            UnitedKingdom -> getFlag(CountryCode.UK)
            Netherlands -> CountryFlag(DrawableIds.ic_pie_flag_netherlands)
            Poland -> CountryFlag(DrawableIds.ic_pie_flag_poland)
            Luxembourg -> CountryFlag(DrawableIds.ic_pie_flag_luxembourg)
            Switzerland -> CountryFlag(DrawableIds.ic_pie_flag_switzerland)
            Israel -> CountryFlag(DrawableIds.ic_pie_flag_israel)
            Slovakia -> CountryFlag(DrawableIds.ic_pie_flag_slovakia)
            UnitedStates -> CountryFlag(DrawableIds.ic_pie_flag_united_states)
        }
    }
}
