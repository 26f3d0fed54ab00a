package app.basket3

import ph.SerializedName

/**
 * Per-participant money totals; only the subtotal is carried from the payload.
 */
data class ParticipantBasketTotals(
	@SerializedName("SubTotal") val subTotal: Double,
)
