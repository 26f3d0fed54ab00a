/*
 * Renders one modifier menu item onto a MenuItemView2. The bind method first attaches the item and
 * its click handler, then sets the name, quantity badge, price block and availability. It then
 * hands the calories/servings and more-info rendering to the two injected binders. The presenter
 * keeps no state of its own, so each call works only from the given data and view.
 */
package app.menu.itemselector

import app.basket.MenuListItem
import app.format.MoneyFormatter
import app.menu.flags.MenuItemSelectorInfoIconFlag
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import kotlin.math.abs
import javax.inject.Inject

class MenuItemPresenter @Inject constructor(
  private val moneyFormatter: MoneyFormatter,
  private val initialProductInfoBinder: CaloriesAndServingsBinder,
  private val moreInfoBinder: MenuItemMoreInfoBinder,
  private val menuItemSelectorInfoIconFeature: MenuItemSelectorInfoIconFlag,
  private val featureFlagManager: FeatureFlagManager
) {

  /**
   * This is only reached for nonzero prices. A negative price is sent to showNegativePrice as its
   * absolute value, so -1.5 is formatted from 1.5.
   */
  private fun showPrice(price: Double, view: MenuItemView2) {
    if (price > 0) {
      view.showPrice(moneyFormatter.format2(price, true))
    } else {
      view.showNegativePrice(moneyFormatter.format2(abs(price), true))
    }
  }

  private fun showQuantityState(quantity: Int, view: MenuItemView2) {
    when {
      quantity > 0 -> view.showInCart()
      else -> view.hideInCart()
    }
  }

  fun bind(
    data: MenuListItem.Modifier,
    view: MenuItemView2,
    clickListener: (MenuListItem) -> Unit,
    moreInfoClickListener: (MenuListItem) -> Unit
  ) {
    view.bindItem(data, clickListener)

    // Show the title with the more info icon, or just the title without the more info icon
    featureFlagManager.isEnabled(FeatureFlag.MENU_PRODUCT_MORE_INFO).also { productMoreInfo ->
      if (productMoreInfo && menuItemSelectorInfoIconFeature.isEnabled()) {
        view.showNameWithMoreInfo(data.name) {
          moreInfoClickListener.invoke(data)
        }
      } else {
        view.showName(data.name)
      }
    }

    when {
      data.quantity > 0 -> view.showQuantityBadge()
      else -> view.hideQuantityBadge()
    }

    when {
      // Offline takes priority over price, and an exact 0.0 counts as free. In both cases the
      // in-cart state is left unchanged.
      data.isOffline -> view.showUnpriced()
      data.price == 0.0 -> view.showFree()
      else -> {
        showPrice(data.price, view)
        showQuantityState(data.quantity, view)
      }
    }

    when {
      data.showErrorPrompt -> view.showAvailable()
      !data.showErrorPrompt -> view.showUnavailable()
    }

    // Bind the product info
    initialProductInfoBinder.bindCaloriesAndServings(
      data.caloriesAndServings,
      data.initialProductInformation,
      view
    )

    // Bind the more info
    moreInfoBinder.bind(
      view = view,
      showInfoIcon = true,
      displayItemSelector = data,
      moreInfoClickListener
    )
  }
}
