/*
 * Immutable set of Double totals; the class computes none of them, so totalToPay is whatever its
 * creator supplies.
 */
package app.checkout.model

data class Totals(
    val subtotal: Double,
    val accountCredits: Double,
    val fees: Double,
    val discounts: Double,
    val complimentary: Double,
    val taxes: Double,
    val tips: Double,
    val vouchers: Double,
    val adjustments: Double,
    val totalToPay: Double,
    val totalPaid: Double
)
