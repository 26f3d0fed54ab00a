/*
 * Fills a ProductHeaderView for a single free item. The title is always set, the description and
 * product info only when not blank, and one image is chosen by provider.
 */
package app.menu.itemselector

import android.content.Context
import app.basket.MenuListItem
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import menu.format.ProductInfoFormatter
import javax.inject.Inject

class ProductInfoBinder @Inject constructor(
    private val context: Context,
    private val initialProductInfoFormatter: ProductInfoFormatter,
    private val featureFlagManager: FeatureFlagManager
) {

    fun bind(data: MenuListItem.SingleFreeItemHeader, view: ProductHeaderView) {
        view.showTitle(data.name)
        data.description?.let {
            // A null or whitespace-only description makes no call, so an earlier description on
            // the view is not cleared.
            if (!it.isBlank()) {
                view.showDescription(it)
            }
        }
        bindImage(data, view)
        bindProductInfo(data, view)
    }

    private fun bindImage(displayFreeItem: MenuListItem.SingleFreeItemHeader, itemSelectorProductHeaderView: ProductHeaderView) {
        val isProductAspectRatioEnabled = featureFlagManager.isEnabled(FeatureFlag.DISH_IMAGE_ASPECT_RATIO)

        // Providers are matched exactly. The first "Cloudinaryv2" image wins, with
        // DISH_IMAGE_ASPECT_RATIO choosing the method. Otherwise the first "Cloudinary" image is
        // shown with restaurantId, and failing both, a placeholder.
        val dishImage = displayFreeItem.images.firstOrNull { it.provider == "Cloudinaryv2" }
        dishImage?.let {
            if (isProductAspectRatioEnabled) {
                itemSelectorProductHeaderView.showAspectRatioImage(dishImage.urlTemplate)
            } else {
                itemSelectorProductHeaderView.showImage(dishImage.urlTemplate)
            }
            // This is a non-local return out of bindImage, so no later branch runs once an image
            // is shown.
            return
        }

        val restaurantImage = displayFreeItem.images.firstOrNull { it.provider == "Cloudinary" }
        restaurantImage?.let {
            itemSelectorProductHeaderView.showRestaurantImage(
                it.urlTemplate,
                displayFreeItem.restaurantId
            )
            return
        }

        itemSelectorProductHeaderView.showImagePlaceholder()
    }

    private fun bindProductInfo(
        displayFreeItem: MenuListItem.SingleFreeItemHeader,
        itemSelectorProductHeaderView: ProductHeaderView
    ) {
        val resources = context.resources
        val productInfo = initialProductInfoFormatter.formatProductInfo(
            displayFreeItem.initialProductInformation,
            displayFreeItem.caloriesAndServings,
            resources
        )

        // A blank formatted result makes no call and does not clear earlier product info.
        if (!productInfo.isBlank()) {
            itemSelectorProductHeaderView.showProductInfo(productInfo)
        }
    }

}
