package app.basket.model

import ph.c_2

/**
 * Identifies the basket line to drop by its basket-side id.
 */
data class Remove(
    @c_2("Date") val date: String,
    @c_2("BasketProductId") val basketProductId: String,
)
