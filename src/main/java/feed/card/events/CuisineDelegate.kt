/*
 * Defines an input contract for cuisine, filter and sorting actions, plus stateless helpers that
 * turn each action into either a UI event dispatched on filterRouter or a navigation call on
 * sorting. Implementers supply only those two properties. The helpers in CuisineActionsDefaults
 * take the delegate as an explicit argument and read nothing else from it, so an implementation's
 * overrides can forward to them by passing itself.
 */
package feed.card.events

import app.events2.ApplicableFilterSelectedEvent
import app.events2.CloseFilterSheet
import app.events2.DismissEvent
import app.events2.RefineFilterSelectedEvent
import app.events2.RetryLoad
import app.events2.SortingChangedEvent
import app.events2.SortingType
import app.search.injection.SearchNavigator
import filters.Filter.FilterId
import serp.viewmodel.SerpViewModel

interface CuisineDelegate : EventSource {
    fun clearCuisines()

    fun selectFilter(filterId: String, index: Int)

    fun onBackPressed()

    val filterRouter: SerpViewModel

    fun onSortingSelected(selectedSortingType: SortingType)

    val sorting: SearchNavigator

    fun onCuisineSelected(
        cuisineName: String,
        cuisineIndex: Int,
    )

    fun resetFilters()

    fun clearAllFilters()

    /**
     * Holds no state: every helper reaches the screen only through the delegate it is given, so
     * one object serves all implementations.
     */
    object CuisineActionsDefaults {

        fun goBack(delegate: CuisineDelegate) {
            delegate.sorting.navigateToRestaurantList()
        }

        fun selectCuisine(
            delegate: CuisineDelegate,
            cuisineName: String,
            cuisineIndex: Int,
        ) {
            delegate.filterRouter.dispatchUiEvent(
                ApplicableFilterSelectedEvent(FilterId(cuisineName), cuisineIndex),
            )
        }

        fun clearCuisines(delegate: CuisineDelegate) {
            delegate.filterRouter.dispatchUiEvent(DismissEvent)
        }

        fun selectFilter(delegate: CuisineDelegate,
                         filterId: String,
                         index: Int) {
            // The raw string is wrapped in FilterId as is, so an empty or unknown id is passed on
            // to the view model unchecked.
            delegate.filterRouter.dispatchUiEvent(RefineFilterSelectedEvent(FilterId(filterId), index))
        }

        // The sheet is closed before the reload is retried, so the view model receives
        // CloseFilterSheet first and RetryLoad second.
        fun clearFilters(delegate: CuisineDelegate) {
            delegate.filterRouter.dispatchUiEvent(CloseFilterSheet)
            delegate.filterRouter.dispatchUiEvent(RetryLoad)
        }

        fun selectSorting(delegate: CuisineDelegate,
                          selectedSortingType: SortingType) {
            delegate.filterRouter.dispatchUiEvent(SortingChangedEvent(selectedSortingType))
        }

        fun dismissCuisines(delegate: CuisineDelegate) {
            delegate.sorting.navigateToRestaurantList()
        }
    }
}
