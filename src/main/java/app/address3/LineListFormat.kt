package app.address3

import config.CountryCode
import config.CountryConfig

/**
 * Lines are kept in place even when empty, so callers get fixed positions unless they filter.
 */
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

    /**
     * line2 to line4 are left out entirely in this layout.
     */
    private val line1PcCity
        get() = listOf(
            line1,
            sanitisedPostalCode,
            city
        )

    /**
     * line2 is skipped and line4 sits between city and postcode.
     */
    override fun ROW(): List<String> = listOf(
        line1,
        line3,
        city,
        line4,
        sanitisedPostalCode
    )

    /**
     * These countries fall back to HKG's three-item line1, postcode, city list.
     */
    override fun CHN(): List<String> = chnFallback(HKG())

    override fun FIN(): List<String> = finFallback(HKG())

    override fun DEU(): List<String> = deuFallback(HKG())

    override fun HKG(): List<String> = line1PcCity

    override fun ESP(): List<String> = espFallback(HKG())

    override fun GBR(): List<String> = line1PcCity

    override fun IND(): List<String> = indFallback(HKG())

    override fun JPN(): List<String> = listOf(
        line1,
        line2,
        line3,
        city,
        sanitisedPostalCode
    )

    /**
     * Unlike JPN and THA, PRT puts the postcode before the city and has no line3.
     */
    override fun PRT(): List<String> = listOf(
        line1,
        line2,
        sanitisedPostalCode,
        city
    )

    override fun USA(): List<String> = usaFallback(HKG())

    override fun SAX(): List<String> = saxFallback(HKG())

    override fun MYS(): List<String> = mysFallback(HKG())

    override fun THA(): List<String> = listOf(
        line1,
        line2,
        line3,
        city,
        sanitisedPostalCode
    )

    override fun default(): List<String> = line1PcCity
}
