package app.basket.model

import ph.c_2

/**
 * Groups the products picked for one slot of a deal.
 */
data class DealGroup(
    @c_2("DealGroupId") val dealGroupId: String,
    @c_2("Products") val products: List<AddProduct>,
)
