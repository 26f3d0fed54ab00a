/*
 * Declares calls for price text, a price label and description text.
 */
package app.menu.itemselector

interface PriceView {
    fun showDescriptionText(description: String)

    fun hidePrice()

    fun showPriceLabel()

    fun setPrice(price: String)

    fun showPriceText(price: String)
}
