/*
 * Gson model of one basket participant that maps capitalized JSON keys to properties and keeps the
 * raw product and deal lists private and nullable.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class Participant(
	@SerializedName("ParticipantId") val participantId: String,
	@SerializedName("Name") val name: String,
	@SerializedName("Role") val role: ParticipantRole,
	@SerializedName("BasketTotals") val basketTotals: ParticipantBasketTotals,
	@SerializedName("Status") val status: ParticipantStatus,
	@SerializedName("Products") private val _products: List<ParticipantItem>?,
	@SerializedName("Deals") private val _deals: List<ParticipantItem>?,
) {
	/**
	 * A null or absent Products list is read as an empty list, so callers never see null.
	 */
	val products get() = _products ?: emptyList()
	val deals get() = _deals ?: emptyList()
}
