/*
 * Immutable value holding what is needed to reorder an earlier order: its ids, customer location,
 * postcode, order mode and products.
 */
package com.telvinor.android.repositories.reorder.model

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation

data class ReorderData(
    val orderId: String,
    val restaurantId: String,
    val customerLocation: RestaurantListLocation,
    val postcode: String,
    val orderMode: OrderMode,
    val products: String
)
