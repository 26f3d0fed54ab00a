package app.basket.model

import ph.c_2

/**
 * Each list is optional; null means no change of that kind.
 */
data class ProductActions(
    @c_2("Added") val added: List<AddProduct>? = null,
    @c_2("Removed") val removed: List<Remove>? = null,
    @c_2("Updated") val updated: List<BasketProductDto>? = null
)
