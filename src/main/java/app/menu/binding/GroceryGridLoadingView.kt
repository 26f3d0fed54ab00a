/*
 * Adds loading show and hide calls to the grocery grid view.
 */
package app.menu.binding

interface GroceryGridLoadingView : GroceryGridView {
    fun showLoading()
    fun hideLoading()
}
