/*
 * Info area driven by MenuItemMoreInfoBinder; allergen listener support is optional through the
 * empty default.
 */
package app.menu.itemselector

import app.basket.MenuListItem

interface MoreInfoView {

    fun showMoreInfoDetails(listItem: MenuListItem, clickListener: (MenuListItem) -> Unit)

    fun setAllergenInfoListener(allergenInfoClickListener: () -> Unit) {}

    fun hideInfo()

    fun resetInfo()

}
