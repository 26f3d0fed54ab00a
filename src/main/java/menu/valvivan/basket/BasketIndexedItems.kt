/*
 * Renders one participant entry of a lazy list: it takes the participant at the given index and
 * passes it, the index, the basket and both callbacks to crossSellSection.
 */
package menu.valvivan.basket

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.group.state.ValviVanBasketUiModel
import app.group.state.ValviVanBasketUiModel.Participants.ParticipantUiModel

class BasketIndexedItems(
    private val items: List<ParticipantUiModel>,
    private val basket: ValviVanBasketUiModel,
    private val onAction: (String, String) -> Unit,
    private val onClick: () -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, p2: Composer, p3: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        crossSellSection(item, index, basket, onAction, onClick)
    }
}
