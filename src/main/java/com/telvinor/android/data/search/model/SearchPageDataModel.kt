/*
 * Holds one search results page, with restaurants and dishes paged and counted separately under
 * one shared page number.
 */
package com.telvinor.android.data.search.model

data class SearchPageDataModel(
    val page: Int,
    val totalPagesRestaurants: Int,
    val totalPagesDishes: Int,
    val totalRestaurants: Int,
    val totalDishes: Int,
    val restaurants: List<SearchRestaurantDataModel>,
    val dishes: List<DishDataModel>,
)
