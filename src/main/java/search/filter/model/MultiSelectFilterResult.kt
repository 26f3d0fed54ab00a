/*
 * Filtered restaurants plus per-filter counts, both kept as ordered lists.
 */
package search.filter.model

data class MultiSelectFilterResult(
    val filteredRestaurants: List<RestaurantIdAndName>,
    val filtersCount: List<FilterCount>
)
