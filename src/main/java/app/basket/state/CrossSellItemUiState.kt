/*
 * Preformatted price and product info text for one cross-sell item.
 */
package app.basket.state

data class CrossSellItemUiState(
    val formattedPrice: String,
    val initialProductInfo: String
)
