package app.address3

import app.address.R
import config.CountryCode
import config.CountryConfig

/**
 * Each country maps to a string resource id, not text. The caller formats it with the street and
 * number in the order the resource name gives.
 */
class FirstLineResourceFormat(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {
    override fun ROW(): Int = R.string.formatted_first_line_number_street
    /**
     * Countries that take a fallback get the HKG resource id as the value passed in.
     */
    override fun CHN(): Int = chnFallback(HKG())
    override fun FIN(): Int = finFallback(HKG())
    override fun DEU(): Int = R.string.formatted_first_line_street_number
    override fun HKG(): Int = R.string.formatted_first_line_street_number
    override fun ESP(): Int = R.string.formatted_first_line_street_number
    /**
     * GBR is the only country that uses the street-comma-number layout.
     */
    override fun GBR(): Int = R.string.formatted_first_line_street_comma_number
    override fun IND(): Int = indFallback(HKG())
    override fun JPN(): Int = R.string.formatted_first_line_number_street
    override fun PRT(): Int = R.string.formatted_first_line_street_number
    override fun USA(): Int = usaFallback(HKG())
    override fun SAX(): Int = R.string.formatted_first_line_street_number
    override fun MYS(): Int = mysFallback(HKG())
    override fun THA(): Int = R.string.formatted_first_line_number_street
    override fun default(): Int = R.string.formatted_first_line_street_number
}
