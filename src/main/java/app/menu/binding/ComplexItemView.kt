/*
 * Declares the calls a complex basket item view takes; ComplexItemPresenter uses only
 * showEmptyState and setSummary, passing true for shouldInterceptClicks only when the summary
 * holds a clickable show-more span.
 */
package app.menu.binding

import android.text.SpannableStringBuilder
import app.basket.DisplayBasketItem

interface ComplexItemView {
    fun hideSummary()
    fun showSummary()
    fun setHeading(name: String)
    fun setDescription(description: String)
    fun setValue(value: String)
    fun hideSubtitle()
    fun setName(name: String)
    fun showEmptyState()
    fun setQuantity(quantity: Int)
    fun hideEmptyState()
    fun hideUnitPrice()
    fun setSummary(summaryItem: SpannableStringBuilder, shouldInterceptClicks: Boolean)
    fun showItem(item: DisplayBasketItem, clickListener: ((DisplayBasketItem) -> Unit))
    fun setPrice(price: String)
    fun setPriceBeforeDiscount(priceBeforeDiscount: String)
}
