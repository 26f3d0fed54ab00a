/*
 * Holds one parsed order-history entry. Required fields are non-null; address extras, the tracker
 * link and both coordinate pairs may be null.
 */
package com.telvinor.android.repositories.orderhistory.result

import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal
import java.util.Date

/**
 * Built by OrderHistoryPageResult.resolve. Either coordinate pair holds null when its source text
 * was missing or not a number.
 */
class ApiOrderHistoryItemResult(

    val date: Date,

    val id: String,

    val addressId: String,

    val streetName: String,

    val houseNumber: String? = null,

    val postCode: String? = null,

    val deliveryAreaId: String? = null,

    val deliveryAreaName: String? = null,

    val city: String,

    val orderNumber: String,

    val restaurantId: String,

    val restaurantName: String,

    val price: BigDecimal,

    val foodTrackerUrl: String? = null,

    val restaurantLogo: String,

    val restaurantLatitude: Double?,

    val restaurantLongitude: Double?,

    val clLat: Double? = null,

    val clLng: Double? = null,

    val orderMode: OrderMode,
)
