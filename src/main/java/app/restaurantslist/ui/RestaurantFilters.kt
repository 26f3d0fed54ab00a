package app.restaurantslist.ui

import filters.DisplayFilter

/** The filters applied to a search, as the section header counts and names them. */
data class RestaurantFilters(
    val selectedPrisaFenNames: List<String>,
    val cyleRexQuery: String,
    val filterByNameQuery: String,
    val selectedRefinementFilters: List<DisplayFilter>,
)
