package app.address3

import app.geocoding.RecentSearch
import config.CountryCode
import config.CountryConfig

/**
 * Defines how a [RecentSearch] is printed for each country.
 */
class RecentSearchFormat(countryCode: CountryCode, private val recentSearch: RecentSearch) :
    CountryConfig<String>(countryCode) {

    private val primary get() = recentSearch.primary()

    /**
     * Trim removes the joining space when secondary is empty. If primary is empty instead, only
     * secondary is left.
     */
    private val fullSearch get() = "${recentSearch.primary()} ${recentSearch.secondary()}".trim()

    /**
     * Empty parts are skipped, so one empty side gives just the other value with no comma. "A" and
     * "B" give "A, B".
     */
    private fun nonEmptyCommaPadded() = listOf(recentSearch.primary(), recentSearch.secondary())
        .filterNot { it.isEmpty() }
        .joinToString(separator = ", ")

    /**
     * Secondary comes first here. "A" primary with "B" secondary gives "B/A".
     */
    private fun nonEmptySlashed() = listOf(recentSearch.secondary(), recentSearch.primary())
        .filterNot { it.isEmpty() }
        .joinToString(separator = "/")

    override fun ROW() = nonEmptySlashed()

    override fun CHN() = chnFallback(HKG())

    override fun FIN() = finFallback(HKG())

    /**
     * Only the primary text is shown, so any secondary part is dropped.
     */
    override fun DEU() = primary

    override fun HKG() = primary

    override fun ESP() = primary

    override fun GBR() = primary

    override fun IND() = indFallback(HKG())

    override fun JPN() = nonEmptyCommaPadded()

    override fun PRT() = fullSearch

    override fun USA() = usaFallback(HKG())

    override fun SAX() = primary

    override fun MYS() = mysFallback(HKG())

    override fun THA() = nonEmptyCommaPadded()

    override fun default() = primary
}
