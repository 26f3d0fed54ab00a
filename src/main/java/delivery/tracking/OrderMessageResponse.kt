/*
 * Gson model for an order message. Its type is tested by exact, case-sensitive membership in
 * orderEvents.
 */
package delivery.tracking

import com.google.gson.annotations.SerializedName

data class OrderMessageResponse(
        @SerializedName("tenant")
        var tenant: String,
        @SerializedName("orderId")
        var orderId: String,
        @SerializedName("messageType")
        var messageType: String,
        @SerializedName("data")
        var data: Any
) {
    /**
     * This sits outside the constructor, so it is null until assigned.
     */
    var timestamp: Long? = null

    /**
     * For example, "OrderStatusChanged" is true, but "orderStatusChanged" is false.
     */
    val isOrderEvent: Boolean
        get() = orderEvents.contains(messageType)

}
