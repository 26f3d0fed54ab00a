/*
 * Immutable value grouping modifiers under shared minimum and maximum choice limits.
 */
package app.basket2

data class DomainItemModifierGroup(
    val id: String,
    val name: String,
    val minChoices: Int,
    val maxChoices: Int,
    val modifiers: List<DomainItemModifier>
)
