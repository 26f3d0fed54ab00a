package app.basket.model

import ph.c_2

/**
 * Null and empty lists are distinct; null fields default when a change set is omitted.
 */
data class DealActions(
    @c_2("Added") val added: List<AddDeal>? = null,
    @c_2("Removed") val removed: List<Remove>? = null,
    @c_2("Updated") val updated: List<BasketDealDto>? = null
)
