/*
 * Holds one named discount together with its amount as a Double.
 */
package app.checkout.model

data class DiscountItem(
    val name: String,
    val amount: Double
)
