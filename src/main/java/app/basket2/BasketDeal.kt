/*
 * Deal line in a basket; deal groups hold products; quantityChange defaults to 0.
 */
package app.basket2

data class BasketDeal(
    val id: String,
    val quantity: Int,
    val dealGroups: List<BasketDealGroup>,
    val quantityChange: Int = 0,
    val customerNotes: String? = "",
)
