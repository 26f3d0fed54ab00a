/*
 * A chosen modifier, identified by id, with the quantity requested.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class Modifier(
    @SerializedName("ModifierId") val modifierId: String,
    @SerializedName("Quantity") val quantity: Int,
)
