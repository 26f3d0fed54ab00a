package app.basket.model

import com.google.gson.annotations.SerializedName

/**
 * A line's quantity as an update sends it: the change made and the quantity that results.
 */
data class BasketQuantity(
    @SerializedName("Change") val change: Int,
    @SerializedName("Value") val value: Int,
)
