/*
 * Builds a search-results destination from the latest recent search. There is no destination when
 * no search exists or its location is blank. Latitude/longitude and postcode argument sets are
 * both described as lambdas with a shared cuisine filter. SerpDestinationLookup then picks one by
 * country, and the result is wrapped in a SerpDestination.
 */
package app.repository.factory

import app.geocoding.RecentSearch
import app.geocoding.isBlankLocation
import config.CountryCode
import search.serp.SerpDestination
import usecase.GetLatestRecentSearchUseCase
import javax.inject.Inject

class GetSerpDestinationUseCase @Inject constructor(
    private val countryCode: CountryCode,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
) {

    /**
     * Returns null when there is no recent search or its location is blank, so callers must handle
     * a missing destination.
     */
    suspend operator fun invoke(): SerpDestination? =
        getMostRecentSearchUseCase.getLatestRecentSearch()
            ?.takeIf { !it.isBlankLocation() }
            ?.let {
                buildDestination(it)
            }

    private fun buildDestination(recentSearch: RecentSearch): SerpDestination? {
        // One filter instance is shared by both argument kinds, so either choice searches the same
        // cuisine.
        val sortAndFilters = SerpDestination.SortAndFiltersArgs(
            cuisines = listOf("weldetor-restaurants"),
        )

        // The factories are lambdas, so the lookup builds only the argument set that it chooses
        // for the country.
        return SerpDestinationLookup(
            primaryFactory = {
                SerpDestination.Args.LatLong(
                    latitude = recentSearch.latitude,
                    longitude = recentSearch.longitude,
                    postcode = recentSearch.postcode,
                    sortAndFiltersArgs = sortAndFilters,
                )
            },
            secondaryFactory = {
                SerpDestination.Args.Postcode(
                    postcode = recentSearch.postcode,
                    sortAndFiltersArgs = sortAndFilters,
                )
            },
            countryCode = countryCode,
        ).get()
            ?.let { SerpDestination(it) }
    }

    companion object
}
