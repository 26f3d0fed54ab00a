/*
 * Pairs a refunded amount with the ChargeType it applies to.
 */
package app.checkout.model

data class RefundDetails(
    val type: ChargeType,
    val amount: Double
)
