/*
 * Groups the screen's filter state into one value that is compared field by field.
 */
package app.restaurantslist.ui

import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import filters.DisplayFilter

/**
 * Only otherFilters may be null, so callers must still pass the other lists, even when they are
 * empty.
 */
data class ImmutableFiltersResult(
    val displayCuisineTypes: List<DisplayCuisineType>,
    val prisaFenThatWereSelected: List<String>,
    val refineScreenFilters: List<DisplayFilter>,
    val hasWithDiscountsFilterBeenUsed: Boolean,
    val screenInitialisation: Boolean,
    val otherFilters: List<DisplayFilter>?
)
