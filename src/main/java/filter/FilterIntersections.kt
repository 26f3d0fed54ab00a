package filter

import kotlin.math.max
import restaurant.model2.FilterGroup
import search.filter.model.FilterCount
import search.filter.model.FilterSelection
import search.filter.model.Intersection
import search.filter.model.MultiSelectFilterResult
import search.filter.model.RestaurantFilteringResult
import search.filter.model.RestaurantIdAndName

/**
 * Restaurants matching every selected filter, paired with a count for each filter that is not
 * selected.
 */
fun computeFilterResult(restaurants: List<RestaurantIdAndName>, filters: List<FilterSelection>): MultiSelectFilterResult {
    val selectedFiltersFilteredRestaurants = filterRestaurantsBySelected(restaurants, filters)

    return MultiSelectFilterResult(
        selectedFiltersFilteredRestaurants.first,
        buildFilterCounts(restaurants, filters, selectedFiltersFilteredRestaurants.second)
    )
}

private fun filterRestaurantsBySelected(
    restaurants: List<RestaurantIdAndName>,
    filters: List<FilterSelection>
):
    Pair<List<RestaurantIdAndName>, List<Intersection>> {
    // With nothing selected, every restaurant passes and there are no intersection steps, so each
    // count is just that filter's own ids within the list.
    val selectedFilters = filters.filter { it.isSelected }
    return if (selectedFilters.isEmpty()) {
        Pair(restaurants, listOf())
    } else {
        val restaurantFilteringResult = intersectionForSelected(selectedFilters)
        Pair(
            restaurants.filter { it.restaurantId in restaurantFilteringResult.filteredRestaurantIds },
            restaurantFilteringResult.intersectionSteps
        )
    }
}

private fun buildFilterCounts(
    restaurants: List<RestaurantIdAndName>,
    filters: List<FilterSelection>,
    intersects: List<Intersection>
): List<FilterCount> {
    // Only unselected filters get a count; selected ones are removed by equality.
    return (filters - filters.filter { it.isSelected }.toSet()).map { previouslyUnselectedFilter ->
        val restaurantIdsForFilter = restaurantIdsForFilter(intersects, previouslyUnselectedFilter)
        // Counts are limited to the full input list, not to the already filtered restaurants.
        val filteredRestaurantIds = restaurants.map(RestaurantIdAndName::restaurantId).toSet()
        FilterCount(
            previouslyUnselectedFilter.name,
            restaurantIdsForFilter.intersect(filteredRestaurantIds).size
        )
    }
}

/**
 * A filter count, given an intersection, should display the number of restaurants that
 * fulfill the following:
 *  1. They match filter A
 *  2. They match all groups corresponding to all other previously selected filters
 *     from other groups.
 *
 * The count N is thus, the intersection of ids for A + [All ids for all others from other groups]
 */
private fun restaurantIdsForFilter(intersects: List<Intersection>, previouslyUnselectedFilter: FilterSelection): Set<String> {
    val previousIdsForFilter: Set<String> =
        previousIdsForFilter(intersects, previouslyUnselectedFilter)

    val updatedFilterGroupIndex = indexOfFilterGroup(intersects, previouslyUnselectedFilter.group)

    // If the filter's group has no step yet, the group joins at the end and is intersected with
    // the last cumulative result.
    return if (isIndexMissing(updatedFilterGroupIndex)) {
        intersectWithSelected(intersects, previousIdsForFilter)
    } else {
        // If the filter group already exists in the list, we need to swap the previous union
        // for the one with the new selected
        val newIntersects: List<Intersection> = replaceIntersectAt(
            intersects,
            updatedFilterGroupIndex,
            previousIdsForFilter
        )

        // Lastly, we need to do a local cumulation based on the new changes, to get the most
        // up to date intersection
        reduceIntersects(newIntersects, updatedFilterGroupIndex)
    }
}

private fun intersectionForSelected(selectedFilters: List<FilterSelection>): RestaurantFilteringResult {
    val intersectionSteps = buildIntersectionSteps(selectedFilters)
    cumulateIntersections(intersectionSteps)
    // The caller passes only a non-empty selection, so there is at least one step and last() has
    // something to return.
    return RestaurantFilteringResult(intersectionSteps.last().intersect, intersectionSteps)
}

/**
 * Replace the Intersection at the updatedFilterGroupIndex in the current intersection List
 * and generate a new list
 */
private fun replaceIntersectAt(
    intersects: List<Intersection>,
    updatedFilterGroupIndex: Int,
    updatedFilterGroupRestaurantIds: Set<String>
): List<Intersection> {

    val updatedIntersection = intersects[updatedFilterGroupIndex].copy(
        union = updatedFilterGroupRestaurantIds,
        intersect = updatedFilterGroupRestaurantIds
    )

    return intersects.toMutableList()
        .apply { set(updatedFilterGroupIndex, updatedIntersection) }
}

/**
 * We want to reduce an intersection starting from some index
 */
private fun reduceIntersects(intersects: List<Intersection>, updatedFilterGroupIndex: Int): Set<String> {
    // Starting one step before the replaced group lets the cumulative result before it feed into
    // the intersection; at index 0 the start is clamped to 0. The list is never empty here because
    // the index was found.
    return intersects.subList(max(updatedFilterGroupIndex - 1, 0), intersects.size)
        .map { Pair(it.union, it.intersect) }
        .reduce { acc, pair -> Pair(emptySet(), acc.second.intersect(pair.first)) }.second
}

/**
 * In case this is the first non selected filter, we only have the previously selected
 * ones + this one. We can simply intersect them
 */
private fun intersectWithSelected(intersects: List<Intersection>, updatedFilterGroupRestaurantIds: Set<String>) : Set<String> {
    // With no steps, the count is the filter's own ids.
    return intersects.lastOrNull()?.intersect?.intersect(updatedFilterGroupRestaurantIds) ?: updatedFilterGroupRestaurantIds
}

private fun isIndexMissing(updatedFilterGroupIndex: Int): Boolean {
    return updatedFilterGroupIndex == -1
}

private fun buildIntersectionSteps(selectedFilters: List<FilterSelection>): List<Intersection> {
    // Filters in the same group are unioned (OR) and groups are intersected (AND). For example,
    // group A with {1,2} and {2,3} gives {1,2,3}; a group B with {2,3,4} then narrows this to
    // {2,3}.
    return selectedFilters.fold(mutableMapOf<FilterGroup, Set<String>>()) { unions, filterSelection ->
        val filterGroup = filterSelection.group
        val previousUnionResult = unions[filterGroup]
        // The stored values are non-null sets, so the else branch always has an earlier union for
        // the group.
        val newUnion = if (previousUnionResult == null && !unions.containsKey(filterGroup)) {
            filterSelection.restaurantIds
        } else {
            previousUnionResult!!.union(filterSelection.restaurantIds)
        }
        unions[filterGroup] = newUnion

        unions
    }.map { Intersection(filterGroup = it.key, union = it.value, intersect = setOf()) }
}

/**
 * Each step's intersect is updated in place and depends on the step before it, so the steps must
 * be processed in order.
 */
private fun cumulateIntersections(intersectionSteps: List<Intersection>) {
    intersectionSteps.forEachIndexed { index, intersection ->
        when (index) {
            0 -> intersection.intersect = intersection.union
            else ->
                intersection.intersect = intersectionSteps[index - 1].intersect.intersect(intersection.union)
        }
    }
}

private fun previousIdsForFilter(intersects: List<Intersection>, previouslyUnselectedFilter: FilterSelection): Set<String> {
    // A group that is already selected widens its union with this filter's ids. Otherwise the
    // filter's ids stand alone.
    return intersects.firstOrNull { it.filterGroup == previouslyUnselectedFilter.group }?.union
        ?.union(previouslyUnselectedFilter.restaurantIds)
        ?: previouslyUnselectedFilter.restaurantIds
}

private fun indexOfFilterGroup(intersects: List<Intersection>, filterGroupNeedingUpdate: FilterGroup): Int {
    return intersects.indexOfFirst { it.filterGroup == filterGroupNeedingUpdate }
}
