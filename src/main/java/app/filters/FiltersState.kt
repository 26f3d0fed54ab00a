/*
 * Snapshot of filters keyed per vertical, the keys already selected, other filter ids, whether the
 * discount filter was selected, and an optional layout.
 */
package app.filters

import filters.Filter
import filters.SectionLayout

internal data class FiltersState(
    val filters: Map<FilterKey, Filter>,
    val filtersThatWereSelected: Set<FilterKey>,
    val otherFilters: Set<Filter.FilterId>,
    val hasWithDiscountsFilterBeenSelected: Boolean,
    val filtersLayout: SectionLayout?,
) {
}
