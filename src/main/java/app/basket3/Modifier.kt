/*
 * Describes one modifier with its quantity and total price; it is nested in a ModifierGroup's
 * modifiers list.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class Modifier (
    @SerializedName("ModifierId")
    val modifierId: String,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("TotalPrice")
    val totalPrice: Double,
    @SerializedName("Name")
    val name: String
)
