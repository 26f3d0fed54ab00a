package app.repository.factory

import config.CountryCode
import config.CountryConfig
import search.serp.SerpDestination

/**
 * Adapts two factories to CountryConfig. Each primary or secondary call builds fresh args.
 */
internal class SerpDestinationLookup(
    private val primaryFactory: () -> SerpDestination.Args.LatLong,
    private val secondaryFactory: () -> SerpDestination.Args.Postcode,
    countryCode: CountryCode,
) : CountryConfig<SerpDestination.Args?>(countryCode) {

    /**
     * As in the content cards: Australia searches by postcode, every other market by latitude and
     * longitude.
     */
    override fun get(): SerpDestination.Args? = if (countryCode == CountryCode.AU) secondary() else primary()

    fun primary(): SerpDestination.Args = primaryFactory()

    /**
     * It allows null, but this factory always returns args.
     */
    fun secondary(): SerpDestination.Args? = secondaryFactory()
}
