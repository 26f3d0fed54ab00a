/*
 * One page of dish results with counts.
 */
package com.telvinor.android.search.model

/**
 * restaurantCount may be null; dishesCount may not.
 */
data class DishesPageUiModel(
    val restaurantCount: Int?,
    val dishesCount: Int,
    val dishes: List<DishUiModel>
)
