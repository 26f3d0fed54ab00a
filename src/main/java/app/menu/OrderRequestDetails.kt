/*
 * Holds an order's ordered-for time, day of week and service type as three strings, nested in
 * CrossSellBody. It is a plain class with hand-written equals, hashCode and toString over all
 * three fields. It therefore compares like a data class but has no copy or component functions.
 */
package app.menu

import com.google.gson.annotations.SerializedName

class OrderRequestDetails(
        @SerializedName("OrderedForTime")
        val orderedForTime: String,
        @SerializedName("DayOfWeek")
        val dayOfWeek: String,
        @SerializedName("ServiceType")
        val serviceType: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderRequestDetails) return false

        if (orderedForTime != other.orderedForTime) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (serviceType != other.serviceType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderedForTime.hashCode()
        result = 31 * result + dayOfWeek.hashCode()
        result = 31 * result + serviceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderRequestDetails(orderedForTime=$orderedForTime, dayOfWeek=$dayOfWeek, serviceType=$serviceType)"
    }
}
