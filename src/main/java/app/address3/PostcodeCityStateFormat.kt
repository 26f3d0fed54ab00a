/*
 * Joins postcode, city and, for one case, state into a single display string per country code.
 * get() maps each code to a named method, and each method reads one of three private getters. Only
 * AU reaches the state, IE and UK get city before postcode, and all other codes get postcode
 * before city.
 */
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
    override fun get(): String = when (countryCode) {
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
     * Null or empty parts are dropped before joining. City "Springfield" with a null postcode
     * gives "Springfield", and both null give an empty string.
     */
    private val cityPostcodeLine get(): String =
        listOf(city, postcode).filter { !it.isNullOrEmpty() }.joinToString(", ")

    private val cityStatePostcodeLine get(): String =
        listOf(city, state, postcode).filter { !it.isNullOrEmpty() }.joinToString(", ")

    /**
     * Nothing is filtered here. Instead, trim() removes the spare space, so postcode "1010" with a
     * null city gives "1010".
     */
    private val postcodeCityLine get(): String = "${postcode.orEmpty()} ${city.orEmpty()}".trim()

    fun ROW() = cityStatePostcodeLine

    /**
     * CHN, FIN, IND, USA and MYS take the HKG value, so changing HKG can
     * change those countries too.
     */
    fun CHN() = HKG()

    fun FIN() = HKG()

    fun DEU() = postcodeCityLine

    fun HKG() = postcodeCityLine

    fun ESP() = postcodeCityLine

    fun GBR() = postcodeCityLine

    fun IND() = HKG()

    fun JPN() = cityPostcodeLine

    fun PRT() = postcodeCityLine

    fun USA() = HKG()

    fun SAX() = postcodeCityLine

    fun MYS() = HKG()

    fun THA() = cityPostcodeLine

    fun default() = postcodeCityLine
}
