/*
 * Holds a delivered order from the history as a HistoryOrder, adding the customer's formatted
 * address and city to the fields shared with other order kinds.
 */
package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation

import java.math.BigDecimal
import java.util.Date

/**
 * Data class equality compares all seventeen constructor properties, so two entries are equal only
 * when every field, including the location, matches.
 */
data class HistoryDeliveryOrder(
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
    val customerAddress: String,
    val customerCity: String
) : HistoryOrder()
