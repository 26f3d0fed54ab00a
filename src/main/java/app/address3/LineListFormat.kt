/*
 * Builds the ordered list of address lines, city and postcode for a country code, with get()
 * mapping each code to a named method. The lists differ in length. Most codes, including unlisted
 * ones, get three entries via line1PcCity, IT gets four through PRT(), and AU, IE and UK get five.
 * No entry is filtered, so empty strings are passed on in place.
 */
package app.address3

import config.CountryCode
import config.CountryConfig

class LineListFormat(
    countryCode: CountryCode,
    private val line1: String,
    private val line2: String,
    private val line3: String,
    private val line4: String,
    private val city: String,
    private val sanitisedPostalCode: String
) :
    CountryConfig<List<String>>(countryCode) {
    override fun get(): List<String> = when (countryCode) {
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


    /**
     * Shared by default(), HKG() and GBR(). It leaves out line2, line3 and line4.
     */
    private val line1PcCity
        get() = listOf(
            line1,
            sanitisedPostalCode,
            city
        )

    /**
     * Unlike JPN() and THA(), this skips line2 and puts line4 between city and postcode.
     */
    fun ROW(): List<String> = listOf(
        line1,
        line3,
        city,
        line4,
        sanitisedPostalCode
    )

    fun CHN(): List<String> = HKG()

    fun FIN(): List<String> = HKG()

    fun DEU(): List<String> = HKG()

    fun HKG(): List<String> = line1PcCity

    fun ESP(): List<String> = HKG()

    fun GBR(): List<String> = line1PcCity

    fun IND(): List<String> = HKG()

    fun JPN(): List<String> = listOf(
        line1,
        line2,
        line3,
        city,
        sanitisedPostalCode
    )

    fun PRT(): List<String> = listOf(
        line1,
        line2,
        sanitisedPostalCode,
        city
    )

    fun USA(): List<String> = HKG()

    fun SAX(): List<String> = HKG()

    fun MYS(): List<String> = HKG()

    fun THA(): List<String> = listOf(
        line1,
        line2,
        line3,
        city,
        sanitisedPostalCode
    )

    fun default(): List<String> = line1PcCity
}
