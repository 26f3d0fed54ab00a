/*
 * Combines the base, more-info, price, text and loading view contracts into one item view. It adds
 * calls for the name, allergens, availability, badge, more-info icon and item clicks.
 */
package app.menu.itemselector

import app.basket.MenuListItem

interface MenuItemFullView : BaseItemView, MoreInfoView, PriceView, MenuItemTextView, LoadableView {
    fun setName(name: String)

    fun showAllergens()

    fun hideAllergens()

    fun showAvailable()

    fun hideAvailable()

    fun showOptionalBadge()

    fun showMoreInfoIcon(name: String, onClickIcon: () -> Unit)

    fun setItemClickListener(item: MenuListItem, clickListener: (MenuListItem) -> Unit)
}
