package serp.viewmodel

/**
 * Combines the restaurants result and the filters result.
 */
data class RestaurantAndFilterResult(
    val restaurantsResult: Result2<SerpResult>?,
    val filtersResult: FiltersResult?
)
