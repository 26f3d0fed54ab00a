/*
 * Describes a plastic bag item with separate delivery and pickup prices and a Gson-mapped order
 * mode. It answers whether the bag applies to an order mode and what it costs there.
 */
package com.telvinor.android.repositories.menu.model.products

import com.google.gson.annotations.SerializedName
import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal

data class PlasticBag(
    val id: String,
    val name: String,
    val description: String? = null,
    val deliveryPrice: BigDecimal,
    val pickupPrice: BigDecimal,
    @SerializedName("deliveryPickupStatus")
    val orderMode: OrderMode
) : Serializable {

    /**
     * DELIVERY_AND_PICKUP matches any requested mode; otherwise only an exact match counts, so a
     * PICKUP bag rejects DELIVERY.
     */
    fun isOrderModeSupported(orderMode: OrderMode) = this.orderMode == OrderMode.DELIVERY_AND_PICKUP || this.orderMode == orderMode

    fun getPrice(orderMode: OrderMode): BigDecimal {
        return when (orderMode) {
            OrderMode.DELIVERY -> deliveryPrice
            // Dine-in is charged the pickup price, and any other mode, including
            // DELIVERY_AND_PICKUP, yields zero.
            OrderMode.PICKUP, OrderMode.DINE_IN -> pickupPrice
            else -> BigDecimal.ZERO
        }
    }
}
