/*
 * Gson request body for adding one product with its quantity; the modifier choices and removed
 * ingredients are optional and default to null.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class AddProduct(
    @SerializedName("Date") val date: String,
    @SerializedName("ProductId") val productId: String,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("ModifierGroups") val modifierGroups: List<ModifierGroup>? = null,
    @SerializedName("RemovedIngredients") val removedIngredients: List<Any>? = null,
)
