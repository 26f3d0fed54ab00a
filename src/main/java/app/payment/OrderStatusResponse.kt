package app.payment

import com.google.gson.annotations.SerializedName

/**
 * The body of an order status call: the order's payment status.
 */
data class OrderStatusResponse(
    @SerializedName("statusInfo")
    val statusInfo: StatusInfoNet = StatusInfoNet(),
)
