package com.telvinor.android.domain.search.models

/**
 * A page of restaurant search results together with the result totals
 */
data class SearchRestaurantsPageDomainModel(
    val page: Int,
    val totalPages: Int,
    val totalRestaurants: Int,
    val totalDishes: Int?,
    val restaurants: List<SearchRestaurantDomainModel>,
)
