/*
 * Lazy-list item content that adds a spacer by calling showBasketSpacer with the height fixed at
 * construction; the invoke arguments are ignored.
 */
package menu.valvivan.basket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class BasketSpacerItem(
    private val height: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        showBasketSpacer(height)
    }
}
