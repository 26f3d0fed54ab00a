/*
 * Binds a grocery grid product: the base presenter binds the item's common fields and listeners,
 * then this class picks the image. An image from provider "Cloudinaryv2" wins, with a feature flag
 * choosing square or template rendering. Failing that, a "Cloudinary" image is shown as a dish
 * image, and otherwise the no-image state.
 */
package app.menu.binding

import android.content.Context
import app.format.MoneyFormatter
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.GroceryItem
import com.renvalio.menu.model.ProductItem
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import menu.format.InfoType
import menu.format.ProductInfoFormatter
import javax.inject.Inject

class GroceryGridProductPresenter @Inject constructor(
    moneyFormatter: MoneyFormatter,
    private val context: Context,
    resolveCategoryItemOfferText: CategoryItemOfferLabeler,
    initialProductInfoFormatter: ProductInfoFormatter,
    private val featureFlagManager: FeatureFlagManager
) : BaseGroceryItemPresenter(
    moneyFormatter,
    context,
    resolveCategoryItemOfferText,
    initialProductInfoFormatter
) {
    fun bindGroceryProduct(
        data: GroceryItem.DisplayGroceryGridProductItem,
        view: GroceryItemView,
        clickListener: (DisplayItem) -> Unit,
        quickAddToBasketListener: (ProductItem) -> Unit
    ) {
        super.bind(data, view, clickListener, quickAddToBasketListener)

        bindImage(view, data)
    }

    private fun bindImage(
        view: GroceryItemView,
        displayItem: GroceryItem.DisplayGroceryGridProductItem
    ) {
        // The flag is read on each bind rather than cached in this presenter.
        val isFlagEnabled =
            featureFlagManager.isEnabled(flag = FeatureFlag.DISH_IMAGE_ASPECT_RATIO)

        displayItem.images.firstOrNull { it.provider == "Cloudinaryv2" }?.let { image ->
            if (isFlagEnabled) {
                view.showSquareImage(image.urlTemplate)
            } else {
                view.showImageFromTemplate(image.urlTemplate)
            }
            // Non-local return out of bindImage, so a found image skips the later fallbacks and
            // showNoImage is not reached.
            return
        }

        displayItem.images.firstOrNull { it.provider == "Cloudinary" }?.let { image ->
            view.showDishImage(image.urlTemplate)
            return
        }

        view.showNoImage()
    }

    /**
     * Returns a single row, Deposit, as this presenter's information rows.
     */
    override fun getInformationRows(): List<InfoType> {
        return listOf(InfoType.Deposit)
    }
}
