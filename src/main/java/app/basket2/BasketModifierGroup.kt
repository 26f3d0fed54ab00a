/*
 * Named group of modifiers, sitting between BasketProduct and BasketModifier in the nesting.
 */
package app.basket2

data class BasketModifierGroup(
    val id: String,
    val modifiers: List<BasketModifier>,
)
