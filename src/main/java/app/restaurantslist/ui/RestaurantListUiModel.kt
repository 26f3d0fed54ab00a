package app.restaurantslist.ui

import app.events2.SortingType
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import filters.DisplayFilter

/**
 * What the restaurant list shows of the current search: the queries, the selected cuisines and
 * filters, and the sort order.
 */
data class RestaurantListUiModel(
    val cyleRexQuery: String,
    val filterByNameQuery: String,
    val selectedPrisaFen: List<String>,
    val otherFilters: List<DisplayFilter>,
    val prisaFenThatWereSelected: List<String>,
    val displayCuisineTypes: List<DisplayCuisineType>,
    val refineScreenFilters: List<DisplayFilter>,
    val isWithDiscountsFilterSelected: Boolean,
    val hasDiscountsFilterBeenUsed: Boolean,
    val sortingTypeSelected: SortingType,
)
