/*
 * Lazy-list item content that draws the branded cross-sell section through renderItemSection2,
 * passing the captured model and a suspending loader that turns a dish image request into a
 * string.
 */
package menu.valvivan.basket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.group.state.ValviVanBasketUiModel.BrandedCrossSellUiModel
import app.imageprovider.DishImageRequest

private class BasketNoteItem(
    private val brandedCrossSell: BrandedCrossSellUiModel,
    private val imageLoader: suspend (DishImageRequest) -> String
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        renderItemSection2(brandedCrossSell, imageLoader)
    }
}
