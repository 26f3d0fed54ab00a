/*
 * A modifier group id with the modifiers chosen in it, nested inside AddProduct.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class ModifierGroup(
    @SerializedName("ModifierGroupId") val modifierGroupId: String,
    @SerializedName("Modifiers") val modifiers: List<Modifier>,
)
