/*
 * A basket item event carrying the amount to spend as a double, compared by value.
 */
package app.menu.event

data class MinimumOrderValueNotMetEvent(
    val amountToSpend: Double
) : BasketItemEvent()
