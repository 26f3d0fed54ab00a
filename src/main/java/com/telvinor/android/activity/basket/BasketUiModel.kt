/*
 * State for the basket screen: list rows, order button mode and formatted total.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.common.TextProvider

data class BasketUiModel(
        val listItems: List<BasketListItemUiModel>,
        val orderButtonState: OrderButtonState,
        val totalPriceText: String) {

    enum class OrderButtonState { ORDER_ENABLED, ORDER_DISABLED, ADD_MORE_ITEMS, HIDE }

    /**
     * Swaps "$total" in the checkout label for the bracketed total, so "5.00" becomes "(5.00)".
     */
    fun getOrderButtonText(): String =
            TextProvider.get("basket", "cta", "gotocheckout").replace("\$total", "($totalPriceText)")
}
