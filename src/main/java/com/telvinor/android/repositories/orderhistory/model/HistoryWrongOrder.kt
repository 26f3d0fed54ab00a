package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation
import java.math.BigDecimal
import java.util.Date

/**
 * An order-history item that could not be mapped; it carries no order data, so every field is
 * empty.
 */
class HistoryWrongOrder : HistoryOrder() {
    override val id: String = ""
    override val orderNumber: String = ""
    override val date: Date = Date(0)
    override val price: BigDecimal = BigDecimal.ZERO
    override val foodTrackerUrl: String? = null
    override val addressId: String = ""
    override val customerLocation: RestaurantListLocation? = null
    override val deliveryAreaId: String? = null
    override val deliveryAreaName: String? = null
    override val postcode: String? = null
    override val restaurantId: String = ""
    override val restaurantName: String = ""
    override val restaurantLogo: String = ""
    override val restaurantLatitude: Double? = null
    override val restaurantLongitude: Double? = null
}
