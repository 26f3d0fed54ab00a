/*
 * Binds menu rows: bindProductItem fills a CategoryItemView for a product, and bindBasketItem
 * fills a BasketItemView for a basket line. Product binding branches on the quick-add flag, on
 * whether the item is offline or complex, and on its labels; the Alcohol label changes how the
 * name is drawn and is kept out of the label list. The price string is built once and that same
 * string reaches setPrice, the discount description and offer logging. Image choice depends on the
 * image providers present and on a separate aspect-ratio flag.
 */
package app.menu.binding

import android.content.Context
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import app.format.MoneyFormatter
import app.icons.IconFactory
import app.media.ImageLoader
import app.menu.flags.MenuQuickAddFlag
import menu.format.ProductInfoFormatter
import app.discount.DiscountType as OfferType
import app.resources13.StringResourceIds
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryItemOfferMessage
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.widget.Labels
import menu.offers.OfferLabelFormatters
import menu.offers.LogOfferParameter
import menu.offers.OfferPlacement
import menu.offers.PartnerOffersLogger
import javax.inject.Inject

class CategoryItemPresenter @Inject constructor(
    private val iconFactory: IconFactory,
    private val moneyFormatter: MoneyFormatter,
    private val context: Context,
    private val initialProductInfoFormatter: ProductInfoFormatter,
    private val resolveContentDescriptionForPrices: PriceDiscountDescriber,
    private val featureFlagManager: FeatureFlagManager,
    private val resolveCategoryItemOfferText: CategoryItemOfferLabeler,
    private val logOffer: PartnerOffersLogger,
    private val imageLoader: ImageLoader,
    private val oneAppQuickAddFeature: MenuQuickAddFlag
) {

    /**
     * isLastItem defaults to false, so callers that omit it get the ordinary divider rather than
     * the last one.
     */
    fun bindProductItem(
        data: DisplayCategoryProductItem,
        view: CategoryItemView,
        isLastItem: Boolean = false,
        clickListener: (DisplayItem) -> Unit,
        quickAddToBasketListener: (DisplayCategoryProductItem) -> Unit
    ) {
        // The click listener is set before any other binding and receives data as a DisplayItem.
        view.setClickListener(data, clickListener)

        // Quick-add controls appear only with the flag on for items that are not offline; complex
        // items get the stepper (it opens the item), others the add button with its quantity badge.
        if (oneAppQuickAddFeature.isEnabled() && !data.isOffline) {
            view.showQuickAddControls()
            if (data.isComplex) {
                view.showQuantityStepper(data, clickListener)
            } else {
                view.showQuickAdd(data, quickAddToBasketListener)
                // The quantity badge is bound only on this path; complex items, offline items or
                // the flag off leave it untouched here.
                bindQuantity(data.basketQuantity, view)
            }
        } else {
            view.hideQuickAdd()
        }

        bindCategoryName(view, data)

        // Plain formatted price, reused as the final price in every branch except complex items
        // with a variable price, which wrap it in the from-value string.
        val unavailablePrice = moneyFormatter.formatPlain(data.price)
        // Name binding happens inside this when: complex items and quick-add simple items use
        // bindName, so only the non-quick-add simple path passes basketQuantity with the name.
        val price = when {
            data.isComplex -> {
                bindName(view, data)
                if (data.hasVariablePrice) {
                    // A complex item with variable price has its price formatted once, then
                    // from_value takes that text as its format argument, so setPrice and bindPrice
                    // both get the wrapped text.
                    context.getString(StringResourceIds.from_value, unavailablePrice)
                } else {
                    unavailablePrice
                }
            }
            else -> {
                if (oneAppQuickAddFeature.isEnabled()) {
                    bindName(view, data)
                } else {
                    // Without quick-add, simple items show the name together with the basket
                    // quantity, using the alcohol variant when labelled.
                    if (data.labels.contains(Labels.Type.Alcohol)) {
                        view.showAlcoholItemName(
                            name = data.name,
                            quantity = data.basketQuantity,
                            iconFactory = iconFactory
                        )
                    } else {
                        view.showItemName(
                            name = data.name,
                            quantity = data.basketQuantity
                        )
                    }
                }
                unavailablePrice
            }
        }
        view.setPrice(price)

        // A null or empty description hides the field; one made only of spaces is still shown.
        if (data.description.isNullOrEmpty()) {
            view.hideDescription()
        } else {
            view.showDescription(data.description)
        }

        bindInitialProductInfo(view, data)
        // finishLabels is called before the loop, then every label except Alcohol is added;
        // Alcohol shows through the name methods instead.
        view.finishLabels()
        data.labels.forEach {
            if (it != Labels.Type.Alcohol) {
                view.addLabel(it, iconFactory)
            }
        }

        // isOffline is also checked in the quick-add test above and in bindPrice, so an offline
        // row gets neither quick-add controls nor a strikethrough price.
        if (data.isOffline) {
            view.showUnavailable()
        } else {
            view.showAvailable()
        }

        bindImage(view, data)

        if (isLastItem) {
            view.showLastDivider()
        } else {
            view.showDivider()
        }

        // bindPrice receives price as built above, not data.price, so the description matches the
        // text passed to setPrice.
        bindOfferMessage(view, data.offerMessage)
        bindPrice(view, data, price)
    }

    /**
     * isNotBlank means a category made only of spaces is hidden like an empty one.
     */
    private fun bindCategoryName(view: CategoryItemView, data: DisplayCategoryProductItem) {
        if (data.category.isNotBlank()) {
            view.showCategoryName(data.category)
        } else {
            view.hideCategory()
        }
    }

    /**
     * A "Cloudinaryv2" image is loaded by aspect or by plain URL depending on
     * DISH_IMAGE_ASPECT_RATIO; failing that, a "Cloudinary" image's urlTemplate goes to
     * loadImageByDishId; with neither, the image is hidden. Matching is exact string equality, the
     * first match wins, and other providers are ignored.
     */
    private fun bindImage(view: CategoryItemView, displayItem: DisplayCategoryProductItem) {
        val dishImageAspectRatio = featureFlagManager.isEnabled(FeatureFlag.DISH_IMAGE_ASPECT_RATIO)

        if (oneAppQuickAddFeature.isEnabled()) {
            view.showAddButton()
        }

        val cloudinaryImageSource = displayItem.images
            .firstOrNull { it.provider == "Cloudinaryv2" }
        if (cloudinaryImageSource != null) {
            if (dishImageAspectRatio) {
                view.loadImageAspect(cloudinaryImageSource.urlTemplate, imageLoader)
            } else {
                view.loadImageUrl(cloudinaryImageSource.urlTemplate, imageLoader)
            }
        } else {
            val cloudinaryDishIdImageSource = displayItem.images
                .firstOrNull { it.provider == "Cloudinary" }
            if (cloudinaryDishIdImageSource != null) {
                view.loadImageByDishId(cloudinaryDishIdImageSource.urlTemplate, imageLoader)
            } else {
                view.hideImage()
            }
        }
    }

    /**
     * The formatter combines the product info, calories and servings using the app resources; a
     * blank result, including whitespace only, hides the row.
     */
    private fun bindInitialProductInfo(view: CategoryItemView, displayItem: DisplayCategoryProductItem) {
        val initialProductInformation = initialProductInfoFormatter.formatProductInfo(
            displayItem.initialProductInformation, displayItem.caloriesAndServings, context.resources
        )
        if (initialProductInformation.isBlank()) {
            view.hideInitialProductInfo()
        } else {
            view.showInitialProductInfo(initialProductInformation)
        }
    }

    /**
     * Zero hides the badge; any other value, negative included, is shown.
     */
    private fun bindQuantity(
        quantity: Int,
        view: CategoryItemView
    ) {
        if (quantity == 0) {
            view.hideQuantity()
        } else {
            view.showQuantity(quantity)
        }
    }

    /**
     * A blank description with no modifier or deal selections shows the without-extras string in
     * parentheses; a blank description with selections made is passed to showName unchanged.
     */
    private fun bindBasketName(view: BasketItemView, data: DisplayCategoryBasketItem) {
        if (data.description.isBlank() && data.noModifierOrDealSelectionsMade) {
            view.showName("(${context.getString(StringResourceIds.menu_without_extras)})")
        } else {
            view.showName(data.description)
        }
    }

    /**
     * The flag picks the view slot: with quick-add, text goes to showOfferText and empty text
     * hides the strip; without it, showOfferMessage and hideOfferText are used.
     */
    private fun bindOfferMessage(view: CategoryItemView, offerMessage: DisplayCategoryItemOfferMessage) {
        val offerText = resolveCategoryItemOfferText.resolveOfferText(offerMessage)
        if (offerText.isNotEmpty()) {
            if (oneAppQuickAddFeature.isEnabled()) {
                view.showOfferText(offerText)
            } else {
                view.showOfferMessage(offerText)
            }
        } else {
            if (oneAppQuickAddFeature.isEnabled()) {
                view.hideOfferStrip()
            } else {
                view.hideOfferText()
            }
        }
    }

    private fun bindPrice(view: CategoryItemView, data: DisplayCategoryProductItem, price: String) {
        // Strikethrough, discount description and offer logging happen only for rows that are not
        // offline and have a price before discount; others fall back to the plain price as
        // description.
        if (!data.isOffline && data.priceBeforeDiscount != null) {

            val strikethroughPrice = moneyFormatter.formatPlain(data.priceBeforeDiscount)

            // The describer gets both the formatted strings and the raw numbers; priceText is the
            // displayed string, possibly wrapped in from_value, while price is the raw value.
            val contentDescriptionPrice = resolveContentDescriptionForPrices.describeDiscount(
                priceBeforeDiscountText = strikethroughPrice,
                priceText = price,
                priceBeforeDiscount = data.priceBeforeDiscount,
                price = data.price
            )

            view.setStrikethroughPrice(strikethroughPrice)
            view.setDescription(contentDescriptionPrice)

            // Every bind of a discounted row that is not offline logs one offer event, so binding
            // the same row again logs again.
            logOffer.log(
                LogOfferParameter(
                    offerType = OfferType.ITEM_LEVEL_DISCOUNT.title,
                    offerDisplayedPlace = OfferPlacement.CATEGORY_ITEM_STRIKETHROUGH_PRICE.placeName,
                    offerText = strikethroughPrice,
                    message = OfferLabelFormatters.priceFormatter(price, strikethroughPrice)
                )
            )
        } else {
            view.hideStrikethroughPrice()
            // With no discount, the description set on the row is just the displayed price string.
            view.setDescription(price)
        }
    }

    /**
     * Alcohol-labelled items get their name drawn with iconFactory, others through plain setName;
     * no quantity goes with the name here.
     */
    private fun bindName(view: CategoryItemView, data: DisplayCategoryProductItem) {
        if (data.labels.contains(Labels.Type.Alcohol)) {
            view.showAlcoholName(
                name = data.name,
                iconFactory = iconFactory
            )
        } else {
            view.setName(data.name)
        }
    }

    /**
     * The price uses format2 with true, whereas product rows use formatPlain; the divider is
     * visible exactly when lastInGroup is true.
     */
    fun bindBasketItem(
        data: DisplayCategoryBasketItem,
        view: BasketItemView,
        lastInGroup: Boolean,
        clickListener: (DisplayItem) -> Unit
    ) {
        view.showDisplayItem(data, clickListener)
        bindBasketName(view, data)

        view.setPrice(moneyFormatter.format2(data.price, true))
        view.setQuantity(data.basketQuantity)
        view.setDividerVisible(lastInGroup)
    }
}
