/*
 * Pairs a cross-sell display model with its list of per-item UI states.
 */
package app.basket.state

import app.basket.DisplayCrossSell

data class CrossSellUiState(
    val displayCrossSell: DisplayCrossSell,
    val itemsUiState: List<CrossSellItemUiState>
)
