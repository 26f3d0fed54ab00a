/*
 * Formats a remaining free-delivery item's amount with format2(amount, true) and hands the
 * resulting text to RemainingAmountView.
 */
package app.menu.binding

import app.basket.DisplayBasketRemainingFreeDeliveryItem
import app.format.MoneyFormatter

class RemainingAmountPresenter(private val moneyFormatter: MoneyFormatter) {
    fun showRemainingAmount(data: DisplayBasketRemainingFreeDeliveryItem, view: RemainingAmountView) =
        view.setRemainingAmount(moneyFormatter.format2(data.amount, true))
}
