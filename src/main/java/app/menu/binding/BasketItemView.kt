/*
 * Lists the calls a basket line view takes for name, item click, quantity, divider and price.
 */
package app.menu.binding

import com.renvalio.menu.model.DisplayItem

interface BasketItemView {
    fun showName(name: String)
    fun showDisplayItem(item: DisplayItem, clickListener: ((DisplayItem) -> Unit))
    fun setQuantity(quantity: Int)
    fun setDividerVisible(isLast: Boolean)
    fun setPrice(price: String)
}
