package app.basket.model

import ph.c_2

/**
 * One deal line; each DealGroup holds the products chosen for that group.
 */
data class AddDeal(
    @c_2("Date") val date: String,
    @c_2("ProductId") val productId: String,
    @c_2("Quantity") val quantity: Int,
    @c_2("DealGroups") val dealGroups: List<DealGroup>,
)
