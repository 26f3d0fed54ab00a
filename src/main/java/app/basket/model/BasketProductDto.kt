package app.basket.model

import com.google.gson.annotations.SerializedName

/**
 * A product already in the basket, with the quantity it is updated to.
 */
data class BasketProductDto(
    @SerializedName("BasketProductId") val basketProductId: String,
    @SerializedName("Quantity") val quantity: Int,
)
