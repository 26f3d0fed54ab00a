/*
 * Declares a view contract with separate calls to show and hide a loading state.
 */
package app.menu.itemselector

interface LoadableView {
    fun showLoading()

    fun hideLoading()
}
