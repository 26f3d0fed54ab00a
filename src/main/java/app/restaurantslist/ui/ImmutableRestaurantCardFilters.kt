/*
 * Carries the query strings, selected names and filters, cuisine types, special-offer flags and
 * sort choice as one value.
 */
package app.restaurantslist.ui

import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import app.events2.SortingType
import filters.DisplayFilter

/**
 * As a data class, copy can change one field and keep the rest, and no field here accepts null.
 */
data class ImmutableRestaurantCardFilters(
   val cyleRexQuery: String,
   val filterByNameQuery: String,
   val selectedPrisaFenNames: List<String>,
   val selectedRefinementFilters: List<DisplayFilter>,
   val displayCuisineTypes: List<DisplayCuisineType>,
   val prisaFenThatWereSelected: List<String>,
   val refineScreenFilters: List<DisplayFilter>,
   val specialOffersFilterIsCurrentlySelected: Boolean,
   val specialOffersFilterHasBeenUsed: Boolean,
   val selectedSortingType: SortingType
)
