/*
 * Declares the row contract that MenuItemBinder drives. It covers description, name, allergens,
 * price and its sign, badge, more-info icon, click listener, increment or decrement control, and
 * availability.
 */
package app.menu.itemselector

import app.basket.MenuListItem

interface MenuItemView : BaseItemView, MoreInfoView {

    fun hideDescription()

    fun showDescription(description: String)

    fun setName(name: String)

    fun showAllergens()

    fun hideAllergens()

    fun hidePrice()

    fun showOptionalBadge()

    fun showNegativePrice(price: String)

    fun showPositivePrice(price: String)

    fun showMoreInfoIcon(name: String, onClickIcon: () -> Unit)

    fun setItemClickListener(item: MenuListItem, clickListener: (MenuListItem) -> Unit)

    fun showIncrement()

    fun showDecrement()

    fun showAvailable()

    fun hideAvailable()
}
