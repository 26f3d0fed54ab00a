/*
 * Bundles a result count, an open-restaurant count and an optional cuisine name.
 */
package com.telvinor.android.core.restaurantlist

data class FilterButtonText(
    val resultCount: Int,
    val cuisineName: String?,
    val openRestaurantCount: Int
)
