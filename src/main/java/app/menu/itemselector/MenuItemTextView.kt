/*
 * Declares calls to set and clear an item's text.
 */
package app.menu.itemselector

interface MenuItemTextView {
    fun showText(text: String)

    fun clearText()
}
