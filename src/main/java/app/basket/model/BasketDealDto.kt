package app.basket.model

import com.google.gson.annotations.SerializedName

/**
 * A deal line of the basket as an update sends it: its basket-side id, its quantity and the
 * products chosen for each of its groups.
 */
data class BasketDealDto(
    @SerializedName("Date") val lastUpdated: String,
    @SerializedName("BasketProductId") val id: String,
    @SerializedName("CustomerNotes") val customerNotes: String?,
    @SerializedName("Quantity") val quantity: BasketQuantity,
    @SerializedName("DealGroups") val dealGroups: List<DealGroup>,
)
