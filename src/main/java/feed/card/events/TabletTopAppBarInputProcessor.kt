/*
 * Handles the tablet top app bar by turning its inputs into UI events on the SerpViewModel in
 * inputChannel, which is declared at the end of the interface. Each interface method passes the
 * processor into TabletTopAppBarDefaults, which reads the implementer's properties. Typed text
 * goes either to predictive suggestions or to the plain query, depending on the userLocation flag.
 * Resolving an address repeats the list screen's reset sequence but builds the resolved query with
 * isTopBarEnabled. resolveTopBarAddressResult is the only suspending entry point, because it waits
 * for the latest recent search.
 */
package feed.card.events

import com.renvalio.serp.screen.ui.SearchResultsActivity
import config.CountryCode
import app.deeplink6.DeepLinkParser
import cylerex.PredictiveCyleRexGate
import app.events2.CloseFilterSheet
import app.events2.DeliveryCollectionToggleSelected
import app.events2.CyleRexQuerySource
import app.events2.CyleRexSubmitted
import app.events2.DishSuggestionsSearchFocusChange
import app.events2.ExitSearch
import app.events2.GetCyleRexSuggestions
import app.events2.LocalCuisineOrRestaurantSearchFocusChange
import events.LocationTextResolved
import events.SearchQueryChanged
import events.SearchQueryResolved
import app.events2.SortingChangedEvent
import app.events2.SortingType
import events.VerticalSelected
import app.geocoding.formatForDisplay
import usecase.GetLatestRecentSearchUseCase
import restaurant.model2.Vertical2
import app.search.injection.toSearchQuery
import serp.viewmodel.SerpViewModel

interface TabletTopAppBarInputProcessor : EventSource {
    /**
     * Forwarded as the second argument of every GetCyleRexSuggestions event sent here.
     */
    val isSearchActive: Boolean
    val activity: SearchResultsActivity
    val stringProvider: CountryCode
    val addressProvider: GetLatestRecentSearchUseCase
    /**
     * Only getPredictiveCyleRexEnabled is read, to choose the branch in dispatchTopBarSearch.
     */
    val userLocation: PredictiveCyleRexGate

    fun onTopBarSearchChanged(searchQuery: String) = TabletTopAppBarDefaults.dispatchTopBarSearch(this, searchQuery)

    /**
     * Back press clears focus and the query rather than navigating.
     */
    fun onTopBarBackPressed() = TabletTopAppBarDefaults.dispatchTopBarClear(this)

    fun onTopBarQueryUsed(usedQuery: String) = TabletTopAppBarDefaults.dispatchTopBarQuery(this, usedQuery)

    fun onTopBarDeliveryToggled(isDeliverySelected: Boolean) = TabletTopAppBarDefaults.dispatchTopBarToggle(this, isDeliverySelected)

    fun onTopBarVerticalSelected(verticalId: String) = TabletTopAppBarDefaults.dispatchTopBarVertical(this, verticalId)

    suspend fun resolveTopBarAddressResult() = TabletTopAppBarDefaults.resolveTopBarAddressAutocomplete(this)

    /**
     * Passed to toSearchQuery when the latest recent search is turned into SearchQueryResolved.
     */
    val isTopBarEnabled: Boolean

    object TabletTopAppBarDefaults {
        fun dispatchTopBarSearch(
            k: TabletTopAppBarInputProcessor,
            query: String,
        ) {
            // Example: typing piz with predictive search on sends GetCyleRexSuggestions("piz",
            // isSearchActive); with it off, SearchQueryChanged("piz") is sent instead. Exactly one
            // event goes out per change.
            if (k.userLocation.getPredictiveCyleRexEnabled) {
                k.inputChannel.dispatchUiEvent(GetCyleRexSuggestions(query, k.isSearchActive))
            } else {
                k.inputChannel.dispatchUiEvent(SearchQueryChanged(query))
            }
        }

        fun dispatchTopBarClear(k: TabletTopAppBarInputProcessor) {
            // Drops local search focus, then empties the query.
            k.inputChannel.dispatchUiEvent(LocalCuisineOrRestaurantSearchFocusChange(false))
            k.inputChannel.dispatchUiEvent(SearchQueryChanged(""))
        }

        fun dispatchTopBarQuery(
            k: TabletTopAppBarInputProcessor,
            usedQuery: String,
        ) {
            // Drops dish suggestion focus and clears suggestions with an empty query before
            // submitting the used query, so the submission arrives after the list is cleared.
            k.inputChannel.dispatchUiEvent(DishSuggestionsSearchFocusChange(false))
            k.inputChannel.dispatchUiEvent(GetCyleRexSuggestions("", k.isSearchActive))
            k.inputChannel.dispatchUiEvent(CyleRexSubmitted(usedQuery, CyleRexQuerySource.USER_INPUT))
        }

        suspend fun resolveTopBarAddressAutocomplete(k: TabletTopAppBarInputProcessor) {
            // Null when there is no recent search; then the deep link title is used and no
            // SearchQueryResolved is sent.
            val recentSearch = k.addressProvider.getLatestRecentSearch()
            // Falls back to the deep link query when there is no recent search or it has no display text
            val locationText =
                recentSearch?.let { it.formatForDisplay(k.stringProvider, k.activity.resources) }
                    ?: DeepLinkParser.parse(k.activity.intent).title
            // Same reset order as on the list screen: close filters, BEST_MATCH sorting, empty
            // query, empty submission, empty suggestions and ExitSearch, and only then the
            // location text.
            k.inputChannel.dispatchUiEvent(CloseFilterSheet)
            k.inputChannel.dispatchUiEvent(SortingChangedEvent(SortingType.BEST_MATCH))
            k.inputChannel.dispatchUiEvent(SearchQueryChanged(""))
            k.inputChannel.dispatchUiEvent(CyleRexSubmitted("", CyleRexQuerySource.USER_INPUT, false))
            k.inputChannel.dispatchUiEvent(GetCyleRexSuggestions("", k.isSearchActive))
            k.inputChannel.dispatchUiEvent(ExitSearch)
            k.inputChannel.dispatchUiEvent(LocationTextResolved(locationText))
            if (recentSearch != null) {
                k.inputChannel.dispatchUiEvent(SearchQueryResolved(toSearchQuery(recentSearch, k.isTopBarEnabled)))
            }
        }

        fun dispatchTopBarVertical(
            k: TabletTopAppBarInputProcessor,
            verticalId: String,
        ) {
            // Wraps the id in Vertical2 without checking it.
            k.inputChannel.dispatchUiEvent(VerticalSelected(Vertical2(verticalId)))
        }

        fun dispatchTopBarToggle(
            k: TabletTopAppBarInputProcessor,
            isDelivery: Boolean,
        ) {
            // Clears search state before the delivery or collection choice, in the same order as
            // the list screen's onDeliveryToggled.
            k.inputChannel.dispatchUiEvent(SearchQueryChanged(""))
            k.inputChannel.dispatchUiEvent(CyleRexSubmitted("", CyleRexQuerySource.USER_INPUT, false))
            k.inputChannel.dispatchUiEvent(GetCyleRexSuggestions("", k.isSearchActive))
            k.inputChannel.dispatchUiEvent(ExitSearch)
            k.inputChannel.dispatchUiEvent(DeliveryCollectionToggleSelected(isDelivery))
        }
    }

    /**
     * Declared after the defaults object, but all of its functions dispatch through it.
     */
    val inputChannel: SerpViewModel
}
