package com.telvinor.android.domain.search.models

/**
 * Complete search models containing the search text and its results
 */
data class SearchDomainModel(
    val searchText: String,
    val restaurants: List<RestaurantDomainModel>,
    val dishes: List<DishDomainModel>,
)
