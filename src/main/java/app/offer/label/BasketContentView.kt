/*
 * Rendering operations driven by BasketContentPresenter, which decides their order; an
 * implementation only draws what it is told.
 */
package app.offer.label

import android.text.SpannableStringBuilder
import app.basket2.VisibilityState
import menu.adapter.BasketListItem

interface BasketContentView {
    fun showBasketHeader()
    fun showItemsLoading()
    fun hideLoading()
    fun hideReorderLoading()
    fun showEmptyState()
    fun showEmptyItems(basketItems: List<BasketListItem>)
    fun hideMinimumOrderMessage()
    fun showDeliveryUnavailable()
    /**
     * Receives text that is already styled and formatted.
     */
    fun showBasketMessage(message: SpannableStringBuilder)
    fun hideBasketMessage()
    fun showBasketItems(basketItems: List<BasketListItem>)
    /**
     * Gets only the Visible case; the Hidden case goes to showDeliveryUnavailable instead.
     */
    fun showBasketState(state: VisibilityState.Visible)
    fun hideBasketItems()
    fun showBasketLoading()
}
