/*
 * Lists the calls for a selector's delete button, selection hint, name, allergens, price display,
 * limit notice, and selected and remaining counts.
 */
package app.menu.itemselector

interface MenuItemSelectorActions {
    fun hideDeleteButton()

    fun showDeleteButton()

    fun hideSelectionHint()

    fun setName(name: String)

    fun showAllergens()

    fun hideAllergens()

    fun hidePrice()

    fun showLimitReached()

    fun showNegativePrice(price: String)

    fun showPositivePrice(price: String)

    fun showSelectionHint()

    fun updateRemainingCount(selectionsRemainingCount: Int)

    fun updateSelectedCount(selectionsRemainingCount: Int)
}
