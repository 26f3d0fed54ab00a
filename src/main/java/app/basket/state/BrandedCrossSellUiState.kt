/*
 * Pairs a branded cross-sell display model with a list of per-item UI states.
 */
package app.basket.state

import app.basket.DisplayBrandedCrossSell

data class BrandedCrossSellUiState(
    val displayCrossSell: DisplayBrandedCrossSell,
    val itemsUiState: List<BrandedCrossSellItemUiState>
)
