/*
 * Applies filter selections to a restaurant list. Restaurants and filters are turned into
 * string-keyed inputs, and computeFilterResult returns the surviving restaurants and per-filter
 * counts. The survivors are mapped back to the original Restaurant objects. The counts go to the
 * callback synchronously, before the list is returned as a single-item Observable.
 */
package app.filters

import com.renvalio.serp.screen.model.models.data.Restaurant
import filter.computeFilterResult
import filters.Filter
import restaurant.model2.FilterGroup
import search.filter.model.FilterCount
import search.filter.model.FilterSelection
import search.filter.model.RestaurantIdAndName
import io.reactivex.Observable

fun filterRestaurantsAndUpdateCounts(
    restaurants: List<Restaurant>,
    filters: List<Filter>,
    updateFiltersCountAction: (List<FilterCount>) -> Unit
): Observable<List<Restaurant>> {

    val (restaurantIdAndNames, filterSelections) = buildFilterInputs(restaurants, filters)

    val multiSelectFilterResult = computeFilterResult(
        restaurantIdAndNames,
        filterSelections
    )

    val filteredRestaurants = selectFilteredRestaurants(restaurants, multiSelectFilterResult.filteredRestaurants)

    updateFiltersCountAction.invoke(multiSelectFilterResult.filtersCount)

    return Observable.just(filteredRestaurants)
}

private fun createVerticalId(filterGroup: String): FilterGroup {
    return FilterGroup(filterGroup)
}

/**
 * Output order follows the computed result, not the input. Each id string is parsed back to Long
 * and found by linear search, and the call throws if no input restaurant has that id.
 */
private fun selectFilteredRestaurants(
    restaurants: List<Restaurant>,
    filteredRestaurants: List<RestaurantIdAndName>,
): List<Restaurant> = filteredRestaurants.map { filteredRestaurant ->
    restaurants.find { it.id == filteredRestaurant.restaurantId.toLong() }!!
}

/**
 * Ids become strings on both sides so they compare equal. Each filter's restaurant ids collapse
 * into a set, and isSelected is true only for the Selected subtype.
 */
private fun buildFilterInputs(
    restaurants: List<Restaurant>,
    filters: List<Filter>
): Pair<List<RestaurantIdAndName>, List<FilterSelection>> = Pair(
    restaurants.map { restaurantIdAndNames ->
        RestaurantIdAndName(restaurantIdAndNames.id.toString(), restaurantIdAndNames.name)
    },
    filters.map { filters ->
        FilterSelection(
            name = filters.id.value,
            group = createVerticalId(filters.group.groupName),
            restaurantIds = filters.restaurantIds.map { it.toString() }.toSet(),
            isSelected = filters.isSelected is Filter.FilterSelection.Selected
        )
    }
)
