/*
 * Discounted price value for an item, flagged if variable, or a variation.
 */
package app.basket2

sealed class PriceModifier {
    data class Item(
        val value: Double,
        val isVariableAfterDiscount: Boolean
    ) : PriceModifier()
    data class Variation(val value: Double) : PriceModifier()
}
