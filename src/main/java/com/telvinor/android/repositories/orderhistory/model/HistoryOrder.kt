package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal
import java.util.Date

/**
 * One row of the order history: a delivery or pickup order, or an item that could not be read.
 */
sealed class HistoryOrder {
    abstract val id: String
    abstract val orderNumber: String
    abstract val date: Date
    abstract val price: BigDecimal
    abstract val foodTrackerUrl: String?
    abstract val addressId: String
    abstract val customerLocation: RestaurantListLocation?
    abstract val deliveryAreaId: String?
    abstract val deliveryAreaName: String?
    abstract val postcode: String?
    abstract val restaurantId: String
    abstract val restaurantName: String
    abstract val restaurantLogo: String
    abstract val restaurantLatitude: Double?
    abstract val restaurantLongitude: Double?
}
