/*
 * Holds one page of dish search results along with overall totals.
 */
package com.telvinor.android.domain.search.models

data class DishesPageDomainModel(
    val page: Int,
    val totalPages: Int,
    val totalDishes: Int,
    val totalRestaurants: Int,
    val dishes: List<DishDomainModel>,
)
