/*
 * Plain data holder pairing an optional clicked item and cuisine name with position, counts and
 * delivery type.
 */
package com.telvinor.android.core.restaurantlist

data class ValnoVioTracking(
    val clickedItemId: Int?,
    val cuisineItemName: String?,
    val position: Int,
    val restaurantCount: Int,
    val openRestaurantCount: Int,
    val deliveryType: String
)
