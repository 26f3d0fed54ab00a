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
) : CountryConfig<SerpDestination.Args>(countryCode) {

    override fun primary(): SerpDestination.Args = primaryFactory()

    /**
     * The override allows null, but this factory always returns args.
     */
    override fun secondary(): SerpDestination.Args? = secondaryFactory()
}
