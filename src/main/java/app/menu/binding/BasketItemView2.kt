/*
 * Receives a finished basket row state plus callbacks; the two counter callbacks carry the new
 * quantity, the others carry nothing.
 */
package app.menu.binding

import app.basket.state.BasketItemWithStepperUiState

interface BasketItemView2 {

    fun render(
        uiState: BasketItemWithStepperUiState,
        removeListener: () -> Unit,
        removeSwipedItemClickListener: () -> Unit,
        notesClickListener: () -> Unit,
        onCounterIncreaseListener: (Int) -> Unit,
        onCounterDecreaseListener: (Int) -> Unit,
        clickListener: () -> Unit,
    )
}
