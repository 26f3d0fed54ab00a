/*
 * Declares the row display operations that MenuItemPresenter drives. It extends ProductInfoView
 * and MoreInfoView so the same view can be passed to both binders.
 */
package app.menu.itemselector

import app.basket.MenuListItem

interface MenuItemView2: ProductInfoView, MoreInfoView {

  fun showName(name: String)

  fun showAvailable()

  fun showUnavailable()

  fun showFree()

  fun showUnpriced()

  /**
   * Receives an unsigned formatted amount from the presenter.
   */
  fun showNegativePrice(price: String)

  fun showPrice(price: String)

  fun showNameWithMoreInfo(name: String, onClickIcon: () -> Unit)

  fun bindItem(item: MenuListItem, clickListener: (MenuListItem) -> Unit)

  fun showInCart()

  fun hideInCart()

  fun showQuantityBadge()

  fun hideQuantityBadge()
}
