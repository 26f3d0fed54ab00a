/*
 * Lazy-list item content that draws a divider for the captured cross-sell model through
 * renderDivider; the scope, composer and flag arguments go unused.
 */
package menu.valvivan.basket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.group.state.ValviVanBasketUiModel.CrossSellUiModel

private class BasketFooterItem(
    private val crossSell: CrossSellUiModel
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        renderDivider(crossSell)
    }
}
