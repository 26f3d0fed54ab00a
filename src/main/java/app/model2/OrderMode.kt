package app.model2

import com.google.gson.annotations.SerializedName

/**
 * This enum represents different order modes that can be applied for a basket/order.
 *
 * To check against more than one OrderMode (e.g. [OrderMode.PICKUP] and [OrderMode.DELIVERY]), the [isOneOf] method should be used:
 *
 * `orderMode.isOneOf(DELIVERY, PICKUP)`
 *
 * The [supports] method is true when the given OrderMode equals this one or is [DELIVERY_AND_PICKUP].
 *
 */
enum class OrderMode(val type: Int, val typeName: String) {

    /**
     * The serialized name is the number as a string, so JSON maps "1".."4" here; changing a type
     * value must change its annotation too.
     */
    @SerializedName(value = "1")
    DELIVERY(1, "DELIVERY"),
    @SerializedName(value = "2")
    DELIVERY_AND_PICKUP(2, "DELIVERY_AND_PICKUP"),

    @SerializedName(value = "3")
    PICKUP(3, "PICKUP"),
    @SerializedName(value = "4")
    DINE_IN(4, "DINE_IN"),
    ;

    private fun compare(value: Int) = type == value

    fun isOneOf(vararg orderModes: OrderMode) = this in orderModes

    /**
     * Asymmetric: any mode supports DELIVERY_AND_PICKUP, but DELIVERY_AND_PICKUP supports only
     * itself.
     */
    fun supports(orderMode: OrderMode): Boolean = orderMode == DELIVERY_AND_PICKUP || this == orderMode

    companion object {

        /**
         * To find an order mode with a fallback if the value is unmatched.
         */
        @JvmStatic
        fun getValue(id: Int, defaultValue: OrderMode) =
            values().find { it.compare(id) } ?: defaultValue
    }

}
