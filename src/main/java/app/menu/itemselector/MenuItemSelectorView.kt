/*
 * Declares the row contract that MenuItemSelectorBinder drives. It covers selection state, counter
 * and quantity display, the group-max notice, price, description, allergens, badge, more-info
 * icon, and the item and delete click listeners.
 */
package app.menu.itemselector

import app.basket.MenuListItem

interface MenuItemSelectorView : BaseItemView, MoreInfoView {

    fun hideSelectedState()

    fun setDeleteClickListener(item: MenuListItem, deleteClickListener: (MenuListItem) -> Unit)

    fun showSelected()

    fun hideCounter()

    fun hideDescription()

    fun showDescription(description: String)

    fun setName(name: String)

    fun showQuantityLabel(quantity: Int)

    fun showAllergens()

    fun hideAllergens()

    fun hideMultiSelect()

    fun hidePrice()

    fun showOptionalBadge()

    fun showGroupMaxReached()

    fun showNegativePrice(price: String)

    fun showPositivePrice(price: String)

    fun showMoreInfoIcon(name: String, onClickIcon: () -> Unit)

    fun showSingleChoice()

    fun setItemClickListener(item: MenuListItem, clickListener: (MenuListItem) -> Unit)

    fun hideCounterControls()

    fun showIncrement()

    fun showDecrement()

    fun showCounterControls()

    fun hideQuantity()

    /**
     * The binder calls this when the quantity equals maxChoices or the group max is reached.
     */
    fun showSelectedCount(quantity: Int)
}
