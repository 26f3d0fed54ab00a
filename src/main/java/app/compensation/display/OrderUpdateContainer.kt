/*
 * Wraps one order status update read from the status JSON key.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

data class OrderUpdateContainer(
    @SerializedName("status")
    val status: OrderStatus
)
