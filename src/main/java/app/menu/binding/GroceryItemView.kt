/*
 * Grid view plus showNoImage, the last image fallback GroceryGridProductPresenter uses.
 */
package app.menu.binding

interface GroceryItemView : GroceryGridView {
    fun showNoImage()
}
