/*
 * Gson model that holds a participant's basket subtotal from the SubTotal key.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class ParticipantBasketTotals(
	@SerializedName("SubTotal") val subTotal: Double,
)
