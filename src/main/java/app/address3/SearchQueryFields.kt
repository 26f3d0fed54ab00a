package app.address3

import javax.inject.Inject

import config.CountryCode
import config.CountryConfig
import app.geocoding.RecentSearch

/**
 * Selects the city line of a [RecentSearch], the counterpart of [AddressLineSelector] for saved
 * addresses; every market reads the search's city.
 */
class SearchQueryFields @Inject constructor(
    countryCode: CountryCode,
) : CountryConfig<(RecentSearch) -> String>(countryCode) {
    override fun get(): (RecentSearch) -> String = RecentSearch::city
}
