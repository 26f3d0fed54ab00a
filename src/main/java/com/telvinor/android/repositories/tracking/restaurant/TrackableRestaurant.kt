/*
 * Contract for types that turn themselves into a TrackingRestaurant, given an order mode plus rank
 * and count figures, with a shared lookup for header image labels.
 */
package com.telvinor.android.repositories.tracking.restaurant

import com.telvinor.android.domain.ordermode.OrderMode

interface TrackableRestaurant {
    fun toTrackingRestaurant(
        orderMode: OrderMode,
        restaurantRank: Int,
        restaurantCount: Int,
        openRestaurantCount: Int
    ): TrackingRestaurant

    /**
     * Only codes 0 to 5 have a label; any other value throws IllegalArgumentException.
     */
    fun mapHeaderImageType(imageType: Int): String = when (imageType) {
        0 -> "0 - Unknown photo type"
        1 -> "1 - Stock photo"
        2 -> "2 - Own restaurant picture"
        3 -> "3 - Restaurant picture professional"
        4 -> "4 - Restaurant chain picture"
        5 -> "5 - Random picture"
        else -> throw IllegalArgumentException("Invalid image Type")
    }
}
