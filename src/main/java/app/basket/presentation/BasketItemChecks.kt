/*
 * Decides from a list position whether a basket row exists and whether it is a kind that carries
 * details.
 */
package app.basket.presentation

import app.basket.DisplayBasketItem
import app.basket.DisplayBasketSubstitution
import app.basket.DisplayBrandedCrossSell
import app.basket.DisplayCrossSell
import menu.adapter.BasketListItem

class BasketItemChecks {

    /**
     * A null list, position -1, or any position at or past the size counts as out of range; with
     * size 3, position 3 gives 3 <= 2 false, so true.
     */
    fun isOutOfRange(basketItems: List<BasketListItem>?, position: Int): Boolean =
        !(basketItems?.let { position != -1 && position <= it.size - 1 } ?: false)

    fun hasDetails(basketItems: List<BasketListItem>?, position: Int): Boolean {
        if (isOutOfRange(basketItems, position)) return false
        val basketItem = basketItems?.get(position)
        // Plain basket items count only when flagged as the last item; substitutions and both
        // cross-sell kinds always count.
        return basketItem is DisplayBasketSubstitution ||
                (basketItem is DisplayBasketItem && basketItem.isLastItem) ||
                basketItem is DisplayCrossSell ||
                basketItem is DisplayBrandedCrossSell
    }
}
