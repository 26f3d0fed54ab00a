/*
 * Five cases: dish search or filters, each with default or other sorting, or no filters.
 */
package app.placement

internal enum class SortingState {
    DISH_SEARCH_APPLIED_DEFAULT_SORTING,
    DISH_SEARCH_APPLIED_NON_DEFAULT_SORTING,
    FILTERS_APPLIED_DEFAULT_SORTING,
    FILTERS_APPLIED_NON_DEFAULT_SORTING,
    NO_FILTERS_APPLIED,
}
