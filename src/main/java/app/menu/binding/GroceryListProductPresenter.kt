/*
 * Binds a grocery list product row. The base presenter fills the shared fields using the
 * calories/servings and deposit rows, and this class then sets the loading indicator and the dish
 * image. The image is the first one whose provider is "Cloudinaryv2", shown square or from its
 * template depending on the DISH_IMAGE_ASPECT_RATIO flag. Failing that, it is the first
 * "Cloudinary" image; failing both, the dish image is hidden.
 */
package app.menu.binding

import android.content.Context
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import app.format.MoneyFormatter
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.GroceryItem
import com.renvalio.menu.model.ProductItem
import menu.format.InfoType
import menu.format.ProductInfoFormatter
import javax.inject.Inject

class GroceryListProductPresenter @Inject constructor(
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

    /**
     * Provider strings must match exactly, case included; the flag is read on each bind, so a
     * change shows at the next bind.
     */
    private fun GroceryGridView.bindImage(displayItem: GroceryItem.DisplayGroceryListProductItem) {
        val shouldShowSquare = featureFlagManager.isEnabled(FeatureFlag.DISH_IMAGE_ASPECT_RATIO)
        val cloudinaryV2image = displayItem.images.find { image -> image.provider == "Cloudinaryv2" }
        if (cloudinaryV2image != null) {
            if (shouldShowSquare) {
                showSquareImage(cloudinaryV2image.urlTemplate)
            } else {
                showImageFromTemplate(cloudinaryV2image.urlTemplate)
            }
            return
        }
        val cloudinaryImage = displayItem.images.find { image -> image.provider == "Cloudinary" }
        if (cloudinaryImage != null) {
            showDishImage(cloudinaryImage.urlTemplate)
            return
        }
        hideDishImage()
    }

    override fun getInformationRows(): List<InfoType> =
        listOf(InfoType.CaloriesAndServings, InfoType.Deposit)

    fun bindItem(
        data: GroceryItem.DisplayGroceryListProductItem,
        view: GroceryGridLoadingView,
        clickListener: (DisplayItem) -> Unit,
        quickAddToBasketListener: (ProductItem) -> Unit,
        isLastItem: Boolean
    ) {
        // GroceryGridLoadingView serves both as the base GroceryGridView and for the loading and
        // image calls below.
        super.bind(
            data,
            view,
            clickListener,
            quickAddToBasketListener
        )
        // The last item hides the loading indicator; every other item shows it.
        if (isLastItem) view.hideLoading() else view.showLoading()
        view.bindImage(data)
    }
}
