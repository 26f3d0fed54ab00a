package app.menu

import com.google.gson.annotations.SerializedName

/**
 * The restaurant's current delivery time window in minutes, as the menu override gives it.
 */
data class DeliveryEta(
    @SerializedName("MinimumDeliveryTime")
    val minimumDeliveryTime: Int,
    @SerializedName("MaximumDeliveryTime")
    val maximumDeliveryTime: Int
)
