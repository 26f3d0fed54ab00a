package menuview

import app.basket.DisplayMenu

/**
 * The layouts the menu screen lays a menu out in: categories as a list or a grid, or every
 * category's items in one list.
 */
interface CategoryDelegate {
    fun showCategoryList(hasFooterCategory: Boolean, displayMenu: DisplayMenu)
    fun showCategoryGrid(hasFooterCategory: Boolean, displayMenu: DisplayMenu)
    fun showItemsList(hasFooterCategory: Boolean, displayMenu: DisplayMenu)
}
