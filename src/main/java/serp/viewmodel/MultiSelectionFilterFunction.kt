/*
 * Filters restaurants by the selected dynamic filters through filterByMultiSelection and returns
 * the outcome as an Observable.
 */
package serp.viewmodel

import app.filters.filterByMultiSelection
import com.renvalio.serp.screen.model.models.data.Restaurant
import filters.Filter
import io.reactivex.Observable
import search.filter.model.FilterCount

/**
 * getFilterCounts is not called here; it is passed on unchanged to filterByMultiSelection.
 */
fun MultiSelectionFilter(
    restaurants: List<Restaurant>,
    selectedDynamicFilters: List<Filter>,
    getFilterCounts: (List<FilterCount>) -> Unit
): Observable<List<Restaurant>> =
    filterByMultiSelection(
        restaurants,
        selectedDynamicFilters,
        getFilterCounts
    )
