/*
 * Fills one DishView from a DisplayDishItem: name, price, availability state, add controls, image
 * and initial product info. The quick-add highlights toggle picks between two control layouts, and
 * it is read again at every check rather than stored. bind is the only public entry point and
 * calls the private helpers in a fixed order. The helpers share no state beyond the injected
 * context, formatters and flags, so each call depends only on its arguments and the current flag
 * values.
 */
package app.menu.binding

import android.content.Context
import app.format.MoneyFormatter
import app.menu.flags.MenuOneAppQuickAddHighlightsToggle
import app.resources13.StringResourceIds
import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.ui.widget.Labels
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import menu.format.InfoType
import menu.format.ProductInfoFormatter
import javax.inject.Inject

class DishBinder @Inject constructor(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter,
    private val initialProductInfoFormatter: ProductInfoFormatter,
    private val menuOneAppQuickAddHighlightsFeature: MenuOneAppQuickAddHighlightsToggle,
    private val featureFlagManager: FeatureFlagManager
) {
    /**
     * Offline items get no click listener. Available items get one bound with their position, and
     * that position is handed back to clickListener.
     */
    fun bind(
        displayDishItem: DisplayDishItem,
        position: Int,
        dishView: DishView,
        clickListener: (DisplayDishItem, Int) -> Unit,
        addToBasketListener: (DisplayDishItem) -> Unit
    ) {
        // The unavailable overlay and the category are only set in the layout without quick-add
        // highlights. With the toggle on, neither call is made, and the view is left as it was for
        // those parts.
        if(displayDishItem.isMaxHeight && !isQuickAddHighlightsEnabled()) {
            dishView.showUnavailableOverlay()
        }

        if (!isQuickAddHighlightsEnabled()) {
            dishView.showCategory(displayDishItem.category)
        }
        bindName(displayDishItem, dishView)
        dishView.setPrice(moneyFormatter.format2(displayDishItem.price, true))

        if (displayDishItem.isOffline) {
            dishView.showUnavailable()
            if (isQuickAddHighlightsEnabled()) {
                dishView.showQuickAddButton()
                dishView.showQuantityStepper()
                dishView.hideQuantityStepper()
            } else {
                dishView.hideUnavailableButton()
                dishView.hideAddControls()
            }
        } else {
            dishView.bindClickListener(displayDishItem, position, clickListener)
            if (isQuickAddHighlightsEnabled()) {
                dishView.showQuickAddControls()
                // Complex items get an add button whose taps go through setupQuickAddControls with
                // the item click listener. Simple items are added directly through
                // addToBasketListener and show their basket quantity.
                if (displayDishItem.isComplex) {
                    dishView.showAddButton()
                    dishView.hideQuantityStepper()
                    dishView.setupQuickAddControls(displayDishItem, position, clickListener)
                } else {
                    dishView.showAddToBasket(displayDishItem, addToBasketListener)
                    bindQuantity(displayDishItem.basketQuantity, dishView)
                }
            } else {
                dishView.hideLabels()
                dishView.hideUnavailableLabel()
                // Only Popular items get the localized popular tag. Navigation and Unknown items
                // both get the no-tag state.
                when (displayDishItem.type) {
                    is DishType.Popular -> dishView.showPopularTag(context.getString(StringResourceIds.popular_tag))
                    is DishType.Navigation, is DishType.Unknown -> dishView.showNoPopularTag()
                }
            }
        }
        // Image and product info are bound for every item, whether offline or not.
        bindImage(displayDishItem, dishView)
        bindInitialProductInfo(displayDishItem, dishView)
    }

    private fun bindName(item: DisplayDishItem, dishView: DishView) {
        // For example, itemName "Pizza" with variationName "Large" gives "Pizza - Large". An empty
        // variationName gives just "Pizza".
        val displayName =
            if (item.variationName.isEmpty()) item.itemName
            else "${item.itemName} - ${item.variationName}"

        // Any Alcohol label routes the same name to showAlcoholName instead of showName.
        if (item.labels.contains(Labels.Type.Alcohol)) {
            dishView.showAlcoholName(displayName)
        } else {
            dishView.showName(displayName)
        }
    }

    private fun bindImage(item: DisplayDishItem, dishView: DishView) {
        val isDishAspectRatioEnabled = featureFlagManager.isEnabled(FeatureFlag.DISH_IMAGE_ASPECT_RATIO)
        // Provider matching is an exact, case-sensitive string compare. The first "Cloudinaryv2"
        // entry wins over any "Cloudinary" entry, and only that path looks at the aspect-ratio
        // flag.
        val imageUrlTemplate = item.images.firstOrNull { it.provider == "Cloudinaryv2" }
        if (imageUrlTemplate != null) {
            if (isDishAspectRatioEnabled) {
                dishView.showCloudinaryImage(imageUrlTemplate.urlTemplate)
            } else {
                dishView.showImageTemplate(imageUrlTemplate.urlTemplate)
            }
        } else {
            val dishLink: ImageSource? = item.images.firstOrNull() { it.provider == "Cloudinary" }
            if (dishLink != null) {
                // restaurantId is passed only on this path. showNoImage is used when neither
                // provider string matches, including when the image list is empty.
                dishView.showDishLink(dishLink.urlTemplate, item.restaurantId)
            } else {
                dishView.showNoImage()
            }
        }
    }

    private fun bindInitialProductInfo(item: DisplayDishItem, dishView: DishView) {
        // Only the CaloriesAndServings and Deposit info types are requested from the formatter.
        val initialProductInfo = initialProductInfoFormatter.formatProductInfo(
            item.initialProductInformation, item.caloriesAndServings, context.resources,
            listOf(InfoType.CaloriesAndServings, InfoType.Deposit)
        )
        // isBlank also treats a whitespace-only result as empty. The extra quick-add info is
        // hidden only when the toggle is on.
        if (initialProductInfo.isBlank()) {
            dishView.hideInitialProductInfo()
            if (isQuickAddHighlightsEnabled()) {
                dishView.hideQuickAddInfo()
            }
        } else {
            dishView.showInitialProductInfo(initialProductInfo)
        }
    }

    private fun bindQuantity(quantity: Int, view: DishView) {
        // Only exactly 0 shows the plain add button. Any other value, including a negative one,
        // shows the stepper with that number.
        if (quantity == 0) {
            view.showAddButton()
            view.hideQuantityStepper()
        } else {
            view.showQuantityStepper()
            view.showQuantity(quantity)
        }
    }

    private fun isQuickAddHighlightsEnabled(): Boolean {
        return menuOneAppQuickAddHighlightsFeature.isEnabled()
    }
}
