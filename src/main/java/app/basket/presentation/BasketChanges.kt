/*
 * Reports a basket change only when both lists are non-empty and their first items differ.
 */
package app.basket.presentation

import menu.adapter.BasketListItem

fun basketChanged(
    newBasketItems: List<BasketListItem>,
    oldBasketItems: List<BasketListItem>
): Boolean {
    return if (newBasketItems.isNotEmpty() && oldBasketItems.isNotEmpty()) {
        newBasketItems.first() != oldBasketItems.first()
    } else {
        false
    }
}
