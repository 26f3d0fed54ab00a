/*
 * Gson model of one participant product or deal line, with its quantity and total price.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class ParticipantItem(
	@SerializedName("BasketProductId") val basketProductId: String,
	@SerializedName("Quantity") val quantity: Int,
	@SerializedName("TotalPrice") val totalPrice: Double,
)
