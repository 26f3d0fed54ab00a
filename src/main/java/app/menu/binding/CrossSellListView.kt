/*
 * Receives a prepared cross-sell list state plus the interaction and item-click callbacks to
 * render it.
 */
package app.menu.binding

import app.basket.state.CrossSellUiState
import app.basket2.DomainCrossSellItem
import app.carousel.tracking.CarouselItem

interface CrossSellListView {
    fun showCrossSellList(
        uiState: CrossSellUiState,
        handleListInteraction: (List<CarouselItem>, String, String) -> Unit,
        clickListener: (DomainCrossSellItem) -> Unit,
    )
}
