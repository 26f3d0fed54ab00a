/*
 * Lists the order modes with their numeric types, which Gson reads from the strings "1" to "4". It
 * also offers lookup by number and membership and support checks.
 */
package com.telvinor.android.domain.ordermode

import com.google.gson.annotations.SerializedName

enum class OrderMode(val type: Int, val typeName: String) {
    @SerializedName("1")
    DELIVERY(1, "DELIVERY"),
    @SerializedName("2")
    DELIVERY_AND_PICKUP(2, "DELIVERY_AND_PICKUP"),
    @SerializedName("3")
    PICKUP(3, "PICKUP"),
    @SerializedName("4")
    DINE_IN(4, "DINE_IN");

    fun isOneOf(vararg orderModes: OrderMode): Boolean {
        return orderModes.any { it == this }
    }

    fun supports(orderMode: OrderMode): Boolean {
        // Passing DELIVERY_AND_PICKUP returns true for any receiver; otherwise only an equal mode
        // matches, so PICKUP.supports(DELIVERY) is false.
        return orderMode == DELIVERY_AND_PICKUP || this == orderMode
    }

    companion object {
        /**
         * Get order mode by type id.
         */
        @JvmStatic
        @JvmOverloads
        fun getValue(id: Int, defaultValue: OrderMode = DELIVERY_AND_PICKUP): OrderMode {
            // An unknown id, e.g. 7, yields defaultValue.
            return values().firstOrNull { it.compare(id) }
                ?: defaultValue
        }
    }

    private fun compare(i: Int): Boolean = type == i
}
