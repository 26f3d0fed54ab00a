/*
 * Preformatted price and product info text for one branded cross-sell item, plus two boolean
 * flags.
 */
package app.basket.state

data class BrandedCrossSellItemUiState(
    val formattedPrice: String,
    val initialProductInfo: String,
    val anyHasInitialProductInfo: Boolean,
    val anyHasDescription: Boolean,
)
