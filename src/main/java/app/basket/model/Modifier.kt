package app.basket.model

import ph.c_2

/**
 * Quantity counts how many of this modifier are applied.
 */
data class Modifier(
    @c_2("ModifierId") val modifierId: String,
    @c_2("Quantity") val quantity: Int,
)
