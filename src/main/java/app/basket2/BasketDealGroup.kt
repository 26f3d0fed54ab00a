/*
 * One group inside a deal, listing the basket products in it.
 */
package app.basket2

data class BasketDealGroup(
    val id: String,
    val products: List<BasketProduct>,
)
