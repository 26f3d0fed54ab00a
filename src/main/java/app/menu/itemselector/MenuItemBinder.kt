/*
 * Fills a MenuItemView from one deal variation, picking between paired view calls for name,
 * availability, description, price and allergens based on the item's fields and two feature flags.
 * The price and quantity helpers are private extensions on the view that format through the
 * injected MoneyFormatter. Calorie, serving and more-info details are handed to the two injected
 * binders at the end.
 */
package app.menu.itemselector

import app.basket.MenuListItem
import app.format.MoneyFormatter
import app.menu.flags.MenuItemSelectorInfoIconFlag
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import kotlin.math.abs
import javax.inject.Inject

class MenuItemBinder @Inject constructor(
        private val moneyFormatter: MoneyFormatter,
        private val initialProductInfoBinder: CaloriesAndServingsBinder,
        private val moreInfoBinder: MenuItemMoreInfoBinder,
        private val menuItemSelectorInfoIconFeature: MenuItemSelectorInfoIconFlag,
        private val featureFlagManager: FeatureFlagManager
) {

    /**
     * This is only reached for a nonzero price. A negative price goes to the negative-price call
     * with its sign removed, so -1.5 is formatted as 1.5.
     */
    private fun MenuItemView.showPrice(price: Double) {
        if (price > 0) {
            showPositivePrice(moneyFormatter.format2(price, true))
        } else {
            showNegativePrice(moneyFormatter.format2(abs(price), true))
        }
    }

    private fun MenuItemView.showQuantity(quantity: Int) {
        if (quantity > 0) {
            showIncrement()
        } else {
            showDecrement()
        }
    }

    fun bind(
            data: MenuListItem.DealVariation,
            view: MenuItemView,
            clickListener: (MenuListItem) -> Unit,
            moreInfoClickListener: (MenuListItem) -> Unit
    ) {
        view.setItemClickListener(data, clickListener)

        // The more-info icon replaces setName only when both the global flag and the
        // selector-specific flag are on. If either is off, the name is set as plain text.
        if (featureFlagManager.isEnabled(FeatureFlag.MENU_PRODUCT_MORE_INFO)
            && menuItemSelectorInfoIconFeature.isEnabled()) {
            view.showMoreInfoIcon(data.name) { moreInfoClickListener(data) }
        } else {
            view.setName(data.name)
        }

        if (data.quantity > 0) {
            view.showAvailable()
        } else {
            view.hideAvailable()
        }

        if (data.description.isNotBlank()) {
            view.showDescription(data.description)
        } else {
            view.hideDescription()
        }

        // An exact zero price hides the price and skips the increment or decrement call. Any other
        // value shows both.
        if (data.price == 0.0) {
            view.hidePrice()
        } else {
            view.showPrice(data.price)
            view.showQuantity(data.quantity)
        }

        if (data.isOffline) {
            view.showOptionalBadge()
        }

        if (data.showErrorPrompt) {
            view.showAllergens()
        } else {
            view.hideAllergens()
        }
        initialProductInfoBinder.bindCaloriesAndServings(
                data.caloriesAndServings,
                data.initialProductInformation,
                view
        )
        moreInfoBinder.bind(view, true, data, moreInfoClickListener)
    }
}
