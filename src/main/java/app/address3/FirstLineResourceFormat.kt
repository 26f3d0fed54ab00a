/*
 * Returns the Android string resource ID that lays out an address's first line, with get() mapping
 * each country code to a named method. AU, IE and UK reach a number-before-street resource, and ES
 * alone gets the comma variant. All other codes, listed or not, get street-then-number.
 */
package app.address3

import app.address.R
import config.CountryCode
import config.CountryConfig

class FirstLineResourceFormat(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {
    override fun get(): Int = when (countryCode) {
        CountryCode.AT -> default()
        CountryCode.AU -> ROW()
        CountryCode.BE -> CHN()
        CountryCode.CA -> FIN()
        CountryCode.CH -> DEU()
        CountryCode.DE -> HKG()
        CountryCode.DK -> ESP()
        CountryCode.ES -> GBR()
        CountryCode.FR -> IND()
        CountryCode.IE -> JPN()
        CountryCode.IT -> PRT()
        CountryCode.NL -> USA()
        CountryCode.UK -> THA()
        else -> HKG()
    }

    fun ROW(): Int = R.string.formatted_first_line_number_street
    fun CHN(): Int = HKG()
    fun FIN(): Int = HKG()
    /**
     * DEU() and ESP() name the resource directly instead of calling HKG(), so a change to HKG()
     * does not reach CH or DK through them.
     */
    fun DEU(): Int = R.string.formatted_first_line_street_number
    fun HKG(): Int = R.string.formatted_first_line_street_number
    fun ESP(): Int = R.string.formatted_first_line_street_number
    fun GBR(): Int = R.string.formatted_first_line_street_comma_number
    fun IND(): Int = HKG()
    fun JPN(): Int = R.string.formatted_first_line_number_street
    fun PRT(): Int = R.string.formatted_first_line_street_number
    fun USA(): Int = HKG()
    fun SAX(): Int = R.string.formatted_first_line_street_number
    fun MYS(): Int = HKG()
    fun THA(): Int = R.string.formatted_first_line_number_street
    fun default(): Int = R.string.formatted_first_line_street_number
}
