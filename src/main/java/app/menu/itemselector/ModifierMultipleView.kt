/*
 * Display contract for a modifier option row driven by ModifierMultipleBinder. It adds title,
 * listener, quantity, price, selection and action toggles on top of the product-info and more-info
 * views it extends.
 */
package app.menu.itemselector

import app.basket.MenuListItem

interface ModifierMultipleView : ProductInfoView, MoreInfoView {

    fun setTitle(name: String)

    fun setDeleteClickListener(
        item: MenuListItem,
        deleteClickListener: (item: MenuListItem) -> Unit
    )

    /**
     * singleSelectionAccessibilityValue is empty for rows whose group allows more than one choice.
     */
    fun bindItem(
        item: MenuListItem,
        singleSelectionAccessibilityValue: String,
        clickListener: (item: MenuListItem) -> Unit
    )

    fun hideQuantity()

    fun showQuantity(quantity: Int)

    fun showSelected()

    fun showUnselected()

    fun showNotAvailable()

    fun hideSelectedState()

    fun showGroupMaxHint()

    fun showSelectionCount(quantity: Int)

    fun showPositivePrice(price: String)

    fun showNegativePrice(price: String)

    fun showSelectionStatus()

    fun showAddAction()

    fun showDecrementAction()

    fun hideRemoveAction()

    fun hideDecrementAction()

    fun showSelectAction()

    fun showPriceChange()

    fun hidePriceChange()

    fun hideGroupHints()

    /**
     * Used instead of setTitle when both more-info flags are enabled. The callback invokes the
     * more-info listener with the row's data.
     */
    fun setIconAction(name: String, onClickIcon: () -> Unit)
}
