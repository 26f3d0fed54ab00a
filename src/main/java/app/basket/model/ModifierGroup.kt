package app.basket.model

import ph.c_2

/**
 * Selected modifiers within one group of a product.
 */
data class ModifierGroup(
    @c_2("ModifierGroupId") val modifierGroupId: String,
    @c_2("Modifiers") val modifiers: List<Modifier>,
)
