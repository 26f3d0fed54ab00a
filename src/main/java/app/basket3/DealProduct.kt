/*
 * Holds one product chosen inside a deal group, mapped by Gson from capitalised JSON keys.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

/**
 * modifierGroups and removedIngredients are nullable lists, so readers must allow for them being
 * absent; removedIngredients holds untyped Any elements.
 */
data class DealProduct (
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Variation")
    val variation: String?,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("TotalPrice")
    val totalPrice: Double,
    @SerializedName("ModifierGroups")
    val modifierGroups: List<ModifierGroup>?,
    @SerializedName("RemovedIngredients")
    val removedIngredients: List<Any>?
)
