/*
 * Describes one named basket adjustment with its fee type, numeric value and description.
 */
package app.basket

data class DisplayBasketAdjustment(
    val name: String,
    val type: FeeType,
    val adjustmentValue: Double,
    val description: String
)
