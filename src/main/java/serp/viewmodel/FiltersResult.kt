/*
 * Immutable snapshot of the filter panel: cuisine types, the selected prisaFen strings, two flags,
 * an optional layout and a scroll trigger.
 */
package serp.viewmodel

import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import filters.DisplayFiltersLayout

data class FiltersResult(
    val displayCuisineTypes: List<DisplayCuisineType>,
    val prisaFenThatWereSelected: List<String>,
    val hasWithDiscountsFilterBeenUsed: Boolean,
    val screenInitialisation: Boolean,
    val filtersLayout: DisplayFiltersLayout?,
    val scrollToOtherCategories: ScrollTrigger
)
