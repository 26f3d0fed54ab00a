package app.basket.area

import com.google.gson.annotations.SerializedName

/**
 * Where a basket is delivered to, sent with the basket requests.
 */
data class BasketLocation(
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double
)
