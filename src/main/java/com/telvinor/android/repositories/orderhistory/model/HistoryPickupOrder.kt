/*
 * Holds one past pickup order as a HistoryOrder subtype. It carries the shared order, customer
 * location and restaurant fields, plus the restaurant's address, city and a dine-in flag.
 */
package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal
import java.util.Date

/**
 * Restaurant address and city must be non-null here, while the restaurant coordinates, customer
 * location and tracker URL may be null.
 */
data class HistoryPickupOrder(
    override val id: String,
    override val orderNumber: String,
    override val date: Date,
    override val price: BigDecimal,
    override val foodTrackerUrl: String?,
    override val addressId: String,
    override val customerLocation: RestaurantListLocation?,
    override val deliveryAreaId: String?,
    override val deliveryAreaName: String?,
    override val postcode: String?,
    override val restaurantId: String,
    override val restaurantName: String,
    override val restaurantLogo: String,
    override val restaurantLatitude: Double?,
    override val restaurantLongitude: Double?,
    val restaurantAddress: String,
    val restaurantCity: String,
    val isOrderDineIn: Boolean
) : HistoryOrder()
