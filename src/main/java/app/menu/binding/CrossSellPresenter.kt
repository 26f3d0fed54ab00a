/*
 * Prepares the branded cross-sell carousel for a CrossSellView. bind formats one info label per
 * item, limited to calories-and-servings and deposit info, then derives two carousel-wide flags:
 * showDescription and showInitialProductInfo. Each item state gets its plainly formatted price,
 * its label and both shared flags, and the whole state is passed to the view together with the
 * image URL provider and both callbacks. For example, with three items where only the second has a
 * description, all three item states get showDescription = true.
 */
package app.menu.binding

import android.content.Context
import app.basket.DisplayBrandedCrossSell
import app.basket.state.BrandedCrossSellItemUiState
import app.basket.state.BrandedCrossSellUiState
import app.basket2.CrossSellInCarousel
import app.basket2.DomainCrossSellItem
import app.carousel.tracking.CarouselAction
import app.format.MoneyFormatter
import app.imageprovider.ImageUrlProvider
import menu.format.InfoType
import menu.format.ProductInfoFormatter

class CrossSellPresenter(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter,
    private val initialProductInfoFormatter: ProductInfoFormatter,
    private val imageProvider: ImageUrlProvider,
) {

    /**
     * Produces one label per item in list order; bind indexes into this list by item position.
     */
    private fun buildServingLabels(crossSellItems: List<DomainCrossSellItem>): List<String> {
        return crossSellItems.map {
            initialProductInfoFormatter.formatProductInfo(
                productIngredientsAndAllergens = it.initialProductInformation,
                caloriesAndServings = it.caloriesAndServings,
                resources = context.resources,
                itemsToDisplay = listOf(InfoType.CaloriesAndServings, InfoType.Deposit),
            )
        }
    }

    fun bind(
        displayCrossSell: DisplayBrandedCrossSell,
        view: CrossSellView,
        clickListener: (CrossSellInCarousel) -> Unit,
        handleListInteraction: (CarouselAction, String, String) -> Unit,
    ) {
        // Labels are computed before the flags because showInitialProductInfo is derived from
        // them.
        val servingsLabels = buildServingLabels(displayCrossSell.crossSellList)
        // Description is shown for every item if any single item has a non-blank description, so
        // all cards keep the same layout.
        val showDescription = displayCrossSell.crossSellList.any { it.description.isNotBlank() }
        // Initial product info is shown for every item if any item has a non-blank serving label;
        // the flag is shared across the carousel just like showDescription.
        val showInitialProductInfo = servingsLabels.any { it.isNotBlank() }
        // With an empty crossSellList both flags are false, since any on an empty list is false,
        // and items is empty.
        val crossSellUiState = BrandedCrossSellUiState(
            displayCrossSell = displayCrossSell,
            items = displayCrossSell.crossSellList.mapIndexed { itemIndex, crossSellItem ->
                BrandedCrossSellItemUiState(
                    price = moneyFormatter.formatPlain(crossSellItem.price),
                    servings = servingsLabels[itemIndex],
                    showDescription = showDescription,
                    showInitialProductInfo = showInitialProductInfo,
                )
            }
        )
        view.showCrossSell(crossSellUiState, imageProvider, clickListener, handleListInteraction)
    }
}
