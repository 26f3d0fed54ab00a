package app.address3

import app.addresssearch.AddressSearchResult
import app.addresssearch.AddressSuggestion
import app.addresssearch.RecentSearchResult
import app.addresssearch.tracking.LocationEventTracker
import usecase.GetLatestRecentSearchUseCase
import app.recentsearch.SaveRecentSearchUseCase
import config.CountryCode
import config.CountryConfig

// File to control the creation of the AddressSearchResult

/**
 * Factory used to map [LocationEventTracker] to an [AddressSuggestion] according to
 * [CountryCode]
 */
class AddressSearchMapper(
    countryCode: CountryCode,
    private val trackAddressMatchConfiguration: AddressFunctionProvider,
    private val addressLineNumberConfiguration: AddressLineNumberSelector,
    private val addressLineCityConfiguration: AddressLineSelector,
    private val searchCityConfiguration: SearchQueryFields,
    private val recentAddressLineNumberConfig: CountryRecentSearchFields,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase
) : CountryConfig<(LocationEventTracker) -> AddressSuggestion>(countryCode) {

    /**
     * Each call builds a fresh AddressSearchResult, but every result shares the same injected
     * selectors and use cases. This is why the per-country field configs are passed in rather than
     * created here.
     */
    private val searchResultFactory = { locationEventTracker: LocationEventTracker ->
        AddressSearchResult(
            locationEventTracker,
            trackAddressMatchConfiguration,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig,
            getMostRecentSearchUseCase,
            saveRecentSearchUseCase
        )
    }

    override fun getCountryTestB() = searchResultFactory
    override fun getCountryTestC() = searchResultFactory
    /**
     * D, E, J, M and O take G's factory, so they follow any change to G.
     */
    override fun getCountryTestD() = countryTestDFrom(getCountryTestG())
    override fun getCountryTestE() = countryTestEFrom(getCountryTestG())
    override fun getCountryTestF() = searchResultFactory
    override fun getCountryTestG() = searchResultFactory
    override fun getCountryTestH() = searchResultFactory
    override fun getCountryTestI() = searchResultFactory
    override fun getCountryTestJ() = countryTestJFrom(getCountryTestG())
    override fun getCountryTestK() = searchResultFactory
    override fun getCountryTestL() = searchResultFactory
    override fun getCountryTestM() = countryTestMFrom(getCountryTestG())
    override fun getCountryTestN() = searchResultFactory
    override fun getCountryTestO() = countryTestOFrom(getCountryTestG())

    /**
     * Properties initialise in declaration order, so this factory is only set once construction
     * has passed this line. It takes only the tracker and the two recent-search use cases, with
     * none of the per-country field selectors.
     */
    private val recentSearchResultFactory = { locationEventTracker: LocationEventTracker ->
        RecentSearchResult(
            locationEventTracker,
            getMostRecentSearchUseCase,
            saveRecentSearchUseCase
        )
    }

    /**
     * P alone maps to a RecentSearchResult. It therefore gets no country-specific line, city or
     * search-field selection.
     */
    override fun getCountryTestP() = recentSearchResultFactory
}
