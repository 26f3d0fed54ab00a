package app.address3

import config.CountryCode
import config.CountryConfig

/**
 *  Defines how Postcode, City and State are arranged together.
 */
class PostcodeCityStateFormat(
    countryCode: CountryCode,
    private val postcode: String?,
    private val city: String?,
    private val state: String? = ""
) :
    CountryConfig<String>(countryCode) {

    /**
     * Null or empty parts are dropped, so no stray ", " appears. With city "Osaka" and no
     * postcode, this gives "Osaka".
     */
    private val cityPostcodeLine get(): String =
        listOf(city, postcode).filter { !it.isNullOrEmpty() }.joinToString(", ")

    private val cityStatePostcodeLine get(): String =
        listOf(city, state, postcode).filter { !it.isNullOrEmpty() }.joinToString(", ")

    /**
     * Missing parts become empty and trim removes the leftover space. A postcode with no city
     * gives just the postcode.
     */
    private val postcodeCityLine get(): String = "${postcode.orEmpty()} ${city.orEmpty()}".trim()

    /**
     * An empty or null state is filtered out like the other parts, so the default "" state adds
     * nothing.
     */
    override fun ROW() = cityStatePostcodeLine

    /**
     * CHN, FIN, IND, USA and MYS pass the HKG value to their fallback helpers, so changing HKG can
     * change those countries too.
     */
    override fun CHN() = chnFallback(HKG())

    override fun FIN() = finFallback(HKG())

    override fun DEU() = postcodeCityLine

    override fun HKG() = postcodeCityLine

    override fun ESP() = postcodeCityLine

    override fun GBR() = postcodeCityLine

    override fun IND() = indFallback(HKG())

    override fun JPN() = cityPostcodeLine

    override fun PRT() = postcodeCityLine

    override fun USA() = usaFallback(HKG())

    override fun SAX() = postcodeCityLine

    override fun MYS() = mysFallback(HKG())

    override fun THA() = cityPostcodeLine

    override fun default() = postcodeCityLine
}
