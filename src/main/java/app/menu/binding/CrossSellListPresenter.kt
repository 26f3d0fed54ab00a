/*
 * Turns a DisplayCrossSell into a CrossSellUiState and hands it, along with both callbacks, to a
 * CrossSellListView. For each cross-sell item, bind builds a price through
 * MoneyFormatter.formatPlain and an info label through ProductInfoFormatter, which is limited to
 * calories-and-servings and deposit info and uses the Context's resources. The labels are built
 * first as a list in item order, then paired with the items by index. The callbacks are passed
 * through untouched.
 */
package app.menu.binding

import android.content.Context
import app.basket.DisplayCrossSell
import app.basket.state.CrossSellItemUiState
import app.basket.state.CrossSellUiState
import app.basket2.DomainCrossSellItem
import app.carousel.tracking.CarouselItem
import app.format.MoneyFormatter
import menu.format.InfoType
import menu.format.ProductInfoFormatter

/**
 * The presenter for Cross sell
 */
class CrossSellListPresenter(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter,
    private val initialProductInfoFormatter: ProductInfoFormatter,
) {

    /**
     * Yields exactly one label per item, in the same order, which bind relies on when indexing.
     */
    private fun buildServingLabels(crossSellItems: List<DomainCrossSellItem>): List<String> {
        return crossSellItems.map {
            initialProductInfoFormatter.formatProductInfo(
                initialProductInformation = it.initialProductInformation,
                caloriesAndServings = it.caloriesAndServings,
                resources = context.resources,
                required = listOf(InfoType.CaloriesAndServings, InfoType.Deposit),
            )
        }
    }

    fun bind(
        displayCrossSell: DisplayCrossSell,
        view: CrossSellListView,
        handleListInteraction: (List<CarouselItem>, String, String) -> Unit,
        clickListener: (DomainCrossSellItem) -> Unit,
    ) {
        val servingsLabels = buildServingLabels(displayCrossSell.crossSellItems)
        // itemIndex lines up with servingsLabels because both come from the same crossSellItems
        // list; an empty list gives an empty itemsUiState.
        val crossSellUiState = CrossSellUiState(
            displayCrossSell = displayCrossSell,
            itemsUiState = displayCrossSell.crossSellItems.mapIndexed { itemIndex, crossSellItem ->
                CrossSellItemUiState(
                    formattedPrice = moneyFormatter.formatPlain(crossSellItem.price),
                    initialProductInfo = servingsLabels[itemIndex],
                )
            }
        )
        view.showCrossSellList(crossSellUiState, handleListInteraction, clickListener)
    }

}
