/*
 * Builds the per-country factory that turns an AddressSearchTracker into an AddressSuggestion.
 * get() switches on the injected country code and returns one of two lambdas held as properties.
 * One creates an AddressSearchResult wired with the tracker plus every injected selector and use
 * case. The other creates a RecentSearchResult that receives only the tracker and the two
 * recent-search use cases. Each call of the returned lambda builds a new result object, while the
 * injected dependencies are shared by all of them.
 */
package app.address3

import javax.inject.Inject
import app.location.bestaddress.AddressSearchResult
import app.location.bestaddress.AddressSuggestion
import app.location.bestaddress.RecentSearchResult
import app.addresssearch.tracking.AddressSearchTracker
import usecase.GetLatestRecentSearchUseCase
import usecase.SaveRecentSearchUseCase
import config.CountryCode
import config.CountryConfig

// File to control the creation of the AddressSearchResult

/**
 * Factory used to map [AddressSearchTracker] to an [AddressSuggestion] according to
 * [CountryCode]
 */
class AddressSearchMapper @Inject constructor(
    countryCode: CountryCode,
    private val trackAddressMatchConfiguration: AddressFunctionProvider,
    private val addressLineNumberConfiguration: AddressLineNumberSelector,
    private val addressLineCityConfiguration: AddressLineSelector,
    private val searchCityConfiguration: SearchQueryFields,
    private val recentAddressLineNumberConfig: CountryRecentSearchFields,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase
) : CountryConfig<(AddressSearchTracker) -> AddressSuggestion>(countryCode) {
    /**
     * UK is the only case routed to recentSearchResultFactory, through getCountryTestP. Every
     * other listed code and the else fallback get searchResultFactory; for instance, FR reaches it
     * via getCountryTestJ and then getCountryTestG.
     */
    override fun get(): (AddressSearchTracker) -> AddressSuggestion = when (countryCode) {
        CountryCode.AT -> getCountryTestB()
        CountryCode.AU -> getCountryTestC()
        CountryCode.BE -> getCountryTestD()
        CountryCode.CA -> getCountryTestE()
        CountryCode.CH -> getCountryTestF()
        CountryCode.DE -> getCountryTestG()
        CountryCode.DK -> getCountryTestH()
        CountryCode.ES -> getCountryTestI()
        CountryCode.FR -> getCountryTestJ()
        CountryCode.IE -> getCountryTestK()
        CountryCode.IT -> getCountryTestL()
        CountryCode.NL -> getCountryTestM()
        CountryCode.UK -> getCountryTestP()
        else -> getCountryTestG()
    }


    /**
     * The lambda is created once per mapper, so every getter that returns it hands back the same
     * instance. Its arguments are positional and must stay in the order the AddressSearchResult
     * constructor declares them.
     */
    private val searchResultFactory = { locationEventTracker: AddressSearchTracker ->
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

    fun getCountryTestB() = searchResultFactory
    fun getCountryTestC() = searchResultFactory
    fun getCountryTestD() = getCountryTestG()
    fun getCountryTestE() = getCountryTestG()
    fun getCountryTestF() = searchResultFactory
    fun getCountryTestG() = searchResultFactory
    fun getCountryTestH() = searchResultFactory
    fun getCountryTestI() = searchResultFactory
    fun getCountryTestJ() = getCountryTestG()
    fun getCountryTestK() = searchResultFactory
    fun getCountryTestL() = searchResultFactory
    fun getCountryTestM() = getCountryTestG()
    fun getCountryTestN() = searchResultFactory
    fun getCountryTestO() = getCountryTestG()

    /**
     * Passes neither trackAddressMatchConfiguration nor any of the selector configurations, so
     * results built here carry only the tracker and the two recent-search use cases.
     */
    private val recentSearchResultFactory = { locationEventTracker: AddressSearchTracker ->
        RecentSearchResult(
            locationEventTracker,
            getMostRecentSearchUseCase,
            saveRecentSearchUseCase
        )
    }

    /**
     * Reached only for UK, whose suggestions therefore come from RecentSearchResult rather than
     * AddressSearchResult.
     */
    fun getCountryTestP() = recentSearchResultFactory
}
