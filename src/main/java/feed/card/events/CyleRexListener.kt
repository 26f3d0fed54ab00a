/*
 * Default handlers that turn actions on the dish search into UI events on the SerpViewModel,
 * sometimes navigating through the SearchNavigator. Submitting a query and selecting a suggestion
 * run the same sequence: drop focus, clear suggestions by requesting them for an empty query,
 * dispatch the submitted text, then go to the restaurant list unless isCollapsed.
 */
package feed.card.events

import app.events2.CyleRexQuerySource
import app.events2.CyleRexSubmitted
import app.events2.DishSuggestionsSearchFocusChange
import app.events2.ExitSearch
import app.events2.GetCyleRexSuggestions
import app.events2.ScrollSerpToTop
import app.search.injection.SearchNavigator
import restaurant.model2.Suggestion
import serp.viewmodel.SerpViewModel

interface CyleRexListener : EventSource {
    val isCollapsed: Boolean
    val isSearchEnabled: Boolean
    val router: SearchNavigator
    val events: SerpViewModel

    fun openSearch() {
        events.dispatchUiEvent(DishSuggestionsSearchFocusChange(isFocused = true))
    }

    fun collapseSearch() {
        events.dispatchUiEvent(DishSuggestionsSearchFocusChange(isFocused = false))
    }

    fun submitUsedQuery(usedQuery: String) {
        events.dispatchUiEvent(DishSuggestionsSearchFocusChange(isFocused = false))
        // Each suggestion request passes isSearchEnabled as getTextSearchAutocomplete, even the
        // empty-query request that clears them.
        events.dispatchUiEvent(GetCyleRexSuggestions(cyleRexQuery = "", getTextSearchAutocomplete = isSearchEnabled))
        events.dispatchUiEvent(CyleRexSubmitted(cyleRexQuery = usedQuery, cyleRexQuerySource = CyleRexQuerySource.USER_INPUT))
        // Navigation comes only after the submit event is dispatched and is skipped while
        // collapsed.
        if (!isCollapsed) {
            router.navigateToRestaurantList()
        }
    }

    fun updateCyleRexQuery(cyleRexQuery: String) {
        events.dispatchUiEvent(
            GetCyleRexSuggestions(
                cyleRexQuery = cyleRexQuery,
                getTextSearchAutocomplete = isSearchEnabled,
            ),
        )
    }

    fun selectSuggestion(suggestion: Suggestion) {
        events.dispatchUiEvent(DishSuggestionsSearchFocusChange(isFocused = false))
        events.dispatchUiEvent(GetCyleRexSuggestions(cyleRexQuery = "", getTextSearchAutocomplete = isSearchEnabled))
        events.dispatchUiEvent(CyleRexSubmitted(cyleRexQuery = suggestion.suggestion, cyleRexQuerySource = CyleRexQuerySource.SUGGESTION))
        if (!isCollapsed) {
            router.navigateToRestaurantList()
        }
    }

    /**
     * ScrollSerpToTop is sent only when trackCyleRexDismiss is true, and always first; ExitSearch
     * takes the place of a submitted query.
     */
    fun dismissCyleRex(trackCyleRexDismiss: Boolean) {
        if (trackCyleRexDismiss) {
            events.dispatchUiEvent(ScrollSerpToTop)
        }
        events.dispatchUiEvent(DishSuggestionsSearchFocusChange(isFocused = false))
        events.dispatchUiEvent(ExitSearch)
        events.dispatchUiEvent(GetCyleRexSuggestions(cyleRexQuery = "", getTextSearchAutocomplete = isSearchEnabled))
        if (!isCollapsed) {
            router.navigateToRestaurantList()
        }
    }
}
