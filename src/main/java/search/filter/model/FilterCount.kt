/*
 * Pairs a filter name with a restaurant count; equality compares both.
 */
package search.filter.model

data class FilterCount(val filterName: String, val restaurantsCount: Int)
