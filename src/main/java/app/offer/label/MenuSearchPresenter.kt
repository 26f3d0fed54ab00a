/*
 * Renders the menu search state. Each call first clears the message and the results, then shows
 * one outcome for the given state. For a results state, temporary offline of all services is
 * checked before empty results.
 */
package app.offer.label

import app.basket.DisplayItems
import app.basket.SearchState
import app.basket2.OfflineServiceType

class MenuSearchPresenter(
    private val view: MenuSearchView
) {

    private fun showSearchItems(displayItems: DisplayItems) = when {
        // All-services offline takes precedence, so results are not shown even when items exist.
        displayItems.isTemporaryOffline == OfflineServiceType.ALL_SERVICES -> view.showAllServices()
        displayItems.items.isEmpty() -> view.showNoSearchResults()
        else -> view.showSearchResults(displayItems.items)
    }

    fun showSearchState(displaySearchViewState: SearchState) {
        with(view) {
            hideSearchMessage()
            hideSearchResults()
            when (displaySearchViewState) {
                is SearchState.NoResults -> showNoSearchResults()
                is SearchState.Idle -> showSearchEmpty()
                is SearchState.Loading -> showSearchLoading()
                is SearchState.SearchResults -> showSearchItems(displaySearchViewState.displayItems)
            }
            // Makes the with block, and so showSearchState, evaluate to Unit whatever the when
            // produces.
            Unit
        }
    }

}
