/*
 * Lazy-list item content for the basket owner's row: it passes the captured owner, basket and both
 * callbacks to showBasketOwnerRow.
 */
package menu.valvivan.basket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.group.state.ValviVanBasketUiModel
import app.group.state.ValviVanBasketUiModel.Participants.BasketOwnerUiModel

private class BasketItemActionsItem(
    private val participant: BasketOwnerUiModel,
    private val basket: ValviVanBasketUiModel,
    private val onAction: (String, String) -> Unit,
    private val onClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * None of the three invoke arguments is read, so the row depends only on the values given at
     * construction.
     */
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        showBasketOwnerRow(participant, basket, onAction, onClick)
    }
}
