/*
 * One page of restaurant results with counts.
 */
package com.telvinor.android.search.model

/**
 * Mirrors DishesPageUiModel, but here dishesCount is the nullable count.
 */
data class RestaurantPageUiModel(
    val restaurantCount: Int,
    val dishesCount: Int?,
    val restaurants: List<RestaurantUiModel>
)
