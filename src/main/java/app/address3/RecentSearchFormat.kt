/*
 * Turns a RecentSearch into display text per country code, calling primary() and secondary() again
 * each time a value is built. get() routes AU to the slash form, IE and UK to the comma form, and
 * IT to the space-joined form. Every other code gets primary() alone.
 */
package app.address3

import app.geocoding.RecentSearch
import config.CountryCode
import config.CountryConfig

/**
 * Defines how a [RecentSearch] is printed for each country.
 */
class RecentSearchFormat(countryCode: CountryCode, private val recentSearch: RecentSearch) :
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


    private val primary get() = recentSearch.primary()

    /**
     * When secondary is empty, trim() leaves just the primary text. Only the outer spaces are
     * removed.
     */
    private val fullSearch get() = "${recentSearch.primary()} ${recentSearch.secondary()}".trim()

    private fun nonEmptyCommaPadded() = listOf(recentSearch.primary(), recentSearch.secondary())
        .filterNot { it.isEmpty() }
        .joinToString(separator = ", ")

    /**
     * Secondary comes first here. Secondary "Unit 2" with primary "10 Main St" gives "Unit 2/10
     * Main St", and an empty part is dropped together with its slash.
     */
    private fun nonEmptySlashed() = listOf(recentSearch.secondary(), recentSearch.primary())
        .filterNot { it.isEmpty() }
        .joinToString(separator = "/")

    fun ROW() = nonEmptySlashed()

    fun CHN() = HKG()

    fun FIN() = HKG()

    fun DEU() = primary

    fun HKG() = primary

    fun ESP() = primary

    fun GBR() = primary

    fun IND() = HKG()

    fun JPN() = nonEmptyCommaPadded()

    fun PRT() = fullSearch

    fun USA() = HKG()

    fun SAX() = primary

    fun MYS() = HKG()

    fun THA() = nonEmptyCommaPadded()

    fun default() = primary
}
