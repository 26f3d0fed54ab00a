package app.address3

import javax.inject.Inject

import config.CountryCode
import config.CountryConfig
import app.geocoding.RecentSearch

/**
 * Selects the number line of a [RecentSearch], the counterpart of [AddressLineNumberSelector] for
 * saved addresses: the second address line in Italy, the first elsewhere.
 */
class CountryRecentSearchFields @Inject constructor(
    countryCode: CountryCode,
) : CountryConfig<(RecentSearch) -> String>(countryCode) {
    override fun get(): (RecentSearch) -> String =
        if (countryCode == CountryCode.IT) RecentSearch::addressLine2 else RecentSearch::addressLine1
}
