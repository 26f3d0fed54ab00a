/*
 * Immutable tip entry holding a name and two Double figures, value and amount.
 */
package app.checkout.model

data class TipItem(
    val name: String,
    val value: Double,
    val amount: Double
)
