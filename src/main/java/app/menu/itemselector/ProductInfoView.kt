/*
 * Show-or-hide target for the formatted initial product information text.
 */
package app.menu.itemselector

interface ProductInfoView {

    fun showInitialProductInfo(initialProductInfo: String)

    fun hideInitialProductInfo()

}
