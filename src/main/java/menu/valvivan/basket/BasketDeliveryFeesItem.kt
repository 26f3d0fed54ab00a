/*
 * Lazy-list item content that draws the basket's fees block by calling BasketScreen with the
 * basket total and both click callbacks.
 */
package menu.valvivan.basket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.basket.FeeType
import app.group.state.ValviVanBasketUiModel
import com.renvalio.menu.model.DisplayDeliveryFees

private class BasketDeliveryFeesItem(
    private val basket: ValviVanBasketUiModel,
    private val onFeeClick: (String, FeeType) -> Unit,
    private val onDetailsClick: (DisplayDeliveryFees) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The scope, composer and flag arguments are not read; only the captured basket total and
     * callbacks reach BasketScreen.
     */
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        BasketScreen(basket.total, onFeeClick, onDetailsClick)
    }
}
