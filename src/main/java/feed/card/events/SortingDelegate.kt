/*
 * Declares the sorting side's input contract together with SortingActionsDefaults, stateless
 * helpers that turn each input into events on viewModel or a navigation on router.
 */
package feed.card.events

import app.events2.CloseFilterSheet
import app.events2.RefineFilterSelectedEvent
import app.events2.RetryLoad
import app.events2.SortingChangedEvent
import app.events2.SortingType
import app.search.injection.SearchNavigator
import filters.Filter
import serp.viewmodel.SerpViewModel

interface SortingDelegate : EventSource {
    fun onSortingSelected(selectedSortingType: SortingType)
    fun resetSorting()
    val viewModel: SerpViewModel
    val router: SearchNavigator
    fun onFilterSelected(filterId: String, index: Int)
    fun onClose()

    object SortingActionsDefaults {
        // Any string, empty included, is wrapped in Filter.FilterId unchecked.
        fun selectFilter(delegate: SortingDelegate, filterId: String, index: Int) {
            delegate.viewModel.dispatchUiEvent(RefineFilterSelectedEvent(Filter.FilterId(filterId), index))
        }

        fun goBack(delegate: SortingDelegate) {
            delegate.router.navigateToRestaurantList()
        }

        // Closes the filter sheet, retries loading, then resets sorting to BEST_MATCH, all on the
        // same view model in that order.
        fun resetFilters(delegate: SortingDelegate) {
            delegate.viewModel.dispatchUiEvent(CloseFilterSheet)
            delegate.viewModel.dispatchUiEvent(RetryLoad)
            delegate.viewModel.dispatchUiEvent(SortingChangedEvent(SortingType.BEST_MATCH))
        }

        fun selectSorting(delegate: SortingDelegate, selectedSortingType: SortingType) {
            delegate.viewModel.dispatchUiEvent(SortingChangedEvent(selectedSortingType))
        }
    }
}
