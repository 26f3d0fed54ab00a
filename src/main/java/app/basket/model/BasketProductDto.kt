package app.basket.model

import com.google.gson.annotations.SerializedName

/**
 * A product already in the basket, with the quantity, notes and choices it is updated to.
 */
data class BasketProductDto(
    @SerializedName("Date") val lastUpdated: String,
    @SerializedName("BasketProductId") val id: String,
    @SerializedName("CustomerNotes") val customerNotes: String?,
    @SerializedName("Quantity") val quantity: BasketQuantity,
    @SerializedName("ModifierGroups") val modifierGroups: List<ModifierGroup>,
    @SerializedName("RemovedIngredients") val exclusions: List<Any>,
)
