/*
 * Holds listing filter state as vals: text queries, selected names and display filters, cuisine
 * types, special-offer flags and the chosen sort; changes go through copy().
 */
package app.listing

import app.events2.SortingType
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import filters.DisplayFilter

data class RestaurantCardFilters(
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
