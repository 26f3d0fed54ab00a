/*
 * Lazy-list item content that shows the basket's action area through showBasketActions, passing
 * the captured basket and click callback.
 */
package menu.valvivan.basket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.group.state.ValviVanBasketUiModel

private class BasketSummaryItem(
    private val basket: ValviVanBasketUiModel,
    private val onClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        showBasketActions(basket, onClick)
    }
}
