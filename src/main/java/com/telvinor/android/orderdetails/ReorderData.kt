/*
 * Immutable bundle of restaurant, customer location, delivery area, order mode and product data
 * used to repeat an order.
 */
package com.telvinor.android.orderdetails

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct

/**
 * The generated equals compares all nine fields, including the whole product list.
 */
data class ReorderData(
    val restaurantId: String,
    val customerLocation: RestaurantListLocation,
    val postcode: String,
    val deliveryAreaId: String,
    val deliveryAreaName: String,
    val orderMode: OrderMode,
    val orderProducts: List<OrderDetailsProduct>,
    val restaurantLatitude: Double,
    val restaurantLongitude: Double
)
