/*
 * Binds one selectable variation row of an item selector onto a MenuItemFullView, covering its
 * text, prices, offer label, info icon and loading state. bind is the only entry point, and it
 * runs the private steps in a fixed order against the same view. Every step defined here except
 * bindOffline sets the view in both branches of its condition. Prices are formatted by
 * MoneyFormatter and their description text is built by PriceDiscountDescriber. Each offer label
 * or discounted price that is shown is also logged through PartnerOffersLogger. Two feature flags
 * decide whether the name carries an inline more-info icon, while MenuItemMoreInfoBinder drives
 * the separate info view.
 */
package app.menu.itemselector

import app.basket.MenuListItem
import app.format.MoneyFormatter
import app.menu.binding.PriceDiscountDescriber
import app.menu.flags.MenuItemSelectorInfoIconFlag
import com.renvalio.menu.model.DisplayItemSelectorVariationOfferMessage
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import menu.offers.OfferLabelFormatters
import menu.offers.LogOfferParameter
import menu.offers.OfferPlacement
import menu.offers.PartnerOffersLogger
import app.discount.DiscountType as OfferKind
import javax.inject.Inject

class ItemSelectorBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val initialProductInfoBinder: CaloriesAndServingsBinder,
    private val moreInfoBinder: MenuItemMoreInfoBinder,
    private val resolveContentDescriptionForPrices: PriceDiscountDescriber,
    private val logOffer: PartnerOffersLogger,
    private val itemSelectorVariationOfferTextResolver: VariationOfferMessageProvider,
    private val menuItemSelectorInfoIconFeature: MenuItemSelectorInfoIconFlag,
    private val featureFlagManager: FeatureFlagManager
) {

    fun bind(
        data: MenuListItem.Variation,
        view: MenuItemFullView,
        clickListener: (MenuListItem) -> Unit,
        moreInfoClickListener: (MenuListItem) -> Unit
    ) {

        view.setItemClickListener(data, clickListener)
        bindName(view, data, moreInfoClickListener)
        bindAvailability(view, data.isSelected, data)
        bindOffline(view, data)
        bindAllergens(view, data)
        initialProductInfoBinder.bindCaloriesAndServings(
            data.caloriesAndServings,
            data.initialProductInformation,
            view
        )

        bindVariationOfferText(view, data)
        // Always passes showInfoIcon as true, so MenuItemMoreInfoBinder never hides the info on
        // that argument. With MENU_PRODUCT_MORE_INFO on, it shows details only for a Header or
        // when the info-icon flag is off, and bindName covers the case where both flags are on.
        BindMoreIcon(view, data, moreInfoClickListener)
        bindPrices(view, data)
        applySelection(view, data.isSelected)
    }

    private fun BindMoreIcon(
        itemSelectorOptionView: MenuItemFullView,
        listItem: MenuListItem.Variation,
        onMoreInfoIconClick: (MenuListItem) -> Unit
    ) {
        moreInfoBinder.bind(
            itemSelectorOptionView,
            true,
            listItem,
            onMoreInfoIconClick
        )
    }

    private fun bindVariationOfferText(
        itemSelectorOptionView: MenuItemFullView,
        listItem: MenuListItem.Variation
    ) {
        val variationOfferText = listItem.offerMessage
        // A null or unrecognised offerMessage falls to else, which clears any label left by an
        // earlier bind of the same view.
        when (variationOfferText) {
            is DisplayItemSelectorVariationOfferMessage.FreeItem -> {
                // The two offer kinds get their text differently: FreeItem calls
                // getVariationOfferMessageText() and Bogof reads variationOfferMessage. Each logs
                // the exact text it shows, tagged with its OfferKind and the variation-label
                // placement.
                val offerMessage = itemSelectorVariationOfferTextResolver.getVariationOfferMessageText()
                itemSelectorOptionView.showText(offerMessage)
                logOffer.log(
                    parameter = LogOfferParameter(
                        offerType = OfferKind.FREE_ITEM.title,
                        offerDisplayedPlace = OfferPlacement.ITEM_SELECTOR_VARIATION_OFFER_LABEL.placeName,
                        offerText = offerMessage
                    )
                )
            }
            is DisplayItemSelectorVariationOfferMessage.Bogof -> {
                val offerMessage = itemSelectorVariationOfferTextResolver.variationOfferMessage
                itemSelectorOptionView.showText(offerMessage)
                logOffer.log(
                    parameter = LogOfferParameter(
                        offerType = OfferKind.BOGOF.title,
                        offerDisplayedPlace = OfferPlacement.ITEM_SELECTOR_VARIATION_OFFER_LABEL.placeName,
                        offerText = offerMessage
                    )
                )
            }
            else -> itemSelectorOptionView.clearText()
        }
    }

    private fun bindAllergens(
        itemSelectorOptionView: MenuItemFullView,
        listItem: MenuListItem.Variation
    ) {

        // showErrorPrompt alone controls the allergens: true shows them and false hides them, and
        // the else-if condition is always true when it is reached.
        if (listItem.showErrorPrompt) {
            itemSelectorOptionView.showAllergens()
        } else if (listItem.showErrorPrompt.not()) {
            itemSelectorOptionView.hideAllergens()
        }
    }

    private fun bindOffline(
        itemSelectorOptionView: MenuItemFullView,
        listItem: MenuListItem.Variation
    ) {
        // No else branch: the badge is written into the price text, which bindAvailability sets again on every bind.
        if (listItem.isOffline) {
            itemSelectorOptionView.showOptionalBadge()
        }
    }

    private fun bindName(
        itemSelectorOptionView: MenuItemFullView,
        listItem: MenuListItem.Variation,
        onMoreInfoIconClick: (MenuListItem) -> Unit
    ) {
        // Both flags must be on for the inline icon, and its click passes this variation to
        // onMoreInfoIconClick.
        if (featureFlagManager.isEnabled(FeatureFlag.MENU_PRODUCT_MORE_INFO) && menuItemSelectorInfoIconFeature.isEnabled()) {
            itemSelectorOptionView.showMoreInfoIcon(
                listItem.name
            ) { onMoreInfoIconClick(listItem) }
        } else {
            itemSelectorOptionView.setName(listItem.name)
        }
    }

    private fun bindPrices(
        itemSelectorOptionView: MenuItemFullView,
        listItem: MenuListItem.Variation
    ) {
        // formattedPrice carries the currency symbol, while the original price goes through
        // formatPlain. For example, price 4.0 with priceBeforeDiscount 5.0 shows the formatted 5.0
        // via showPriceText and logs an ITEM_LEVEL_DISCOUNT message built from both strings.
        val formattedPrice = moneyFormatter.format2(listItem.price, withSymbol = true)
        // The run branch handles a null priceBeforeDiscount. Because ?: also catches a null result
        // from let, the last expression of this block must stay non-null.
        listItem.priceBeforeDiscount?.let {
            val formattedOriginalPrice = moneyFormatter.formatPlain(it)
            val priceContentDescription =
                resolveContentDescriptionForPrices.describeDiscount(
                    priceBeforeDiscountText = formattedOriginalPrice,
                    priceText = formattedPrice,
                    priceBeforeDiscount = it,
                    price = listItem.price
                )
            itemSelectorOptionView.showPriceText(formattedOriginalPrice)
            itemSelectorOptionView.showDescriptionText(priceContentDescription)

            logOffer.log(
                parameter = LogOfferParameter(
                    offerType = OfferKind.ITEM_LEVEL_DISCOUNT.title,
                    offerDisplayedPlace = OfferPlacement.ITEM_SELECTOR_VARIATION_STRIKETHROUGH_PRICE.placeName,
                    offerText = formattedOriginalPrice,
                    message = OfferLabelFormatters.priceFormatter(
                        formattedPrice,
                        formattedOriginalPrice
                    )
                )
            )
        } ?: run {
            // Without a discount, the description text is just the symbol-formatted price.
            itemSelectorOptionView.showPriceLabel()
            itemSelectorOptionView.showDescriptionText(formattedPrice)
        }
    }

    private fun bindPriceText(
        itemSelectorOptionView: MenuItemFullView,
        price: Double,
        isFreeItem: Boolean
    ) {
        // Hides the price when it is exactly 0.0 or the item is free. For example, price 2.5 on a
        // non-free item gets setPrice with the symbol-formatted 2.5.
        if ((price == 0.0 || isFreeItem).not() ) {
            itemSelectorOptionView.setPrice(moneyFormatter.format2(price, withSymbol = true))
        } else {
            itemSelectorOptionView.hidePrice()
        }
    }

    private fun bindAvailability(
        itemSelectorOptionView: MenuItemFullView,
        selected: Boolean,
        listItem: MenuListItem.Variation
    ) {
        // Both branches bind the price text the same way; selection only switches between
        // showAvailable and hideAvailable.
        val showAvailable = selected
        if (showAvailable) {
            itemSelectorOptionView.showAvailable()
            bindPriceText(itemSelectorOptionView, listItem.price, listItem.isFreeItem)
        } else {
            itemSelectorOptionView.hideAvailable()
            bindPriceText(itemSelectorOptionView, listItem.price, listItem.isFreeItem)
        }
    }

    /**
     * Takes the narrower LoadableView type. A selected variation shows the loading indicator, and
     * any other variation hides it.
     */
    private fun applySelection(itemSelectorOptionView: LoadableView, selected: Boolean) {
        if (selected) {
            itemSelectorOptionView.showLoading()
        } else {
            itemSelectorOptionView.hideLoading()
        }
    }
}
