/*
 * Binds a basket item's summary row (name or heading, quantity, price and offer state) and hands
 * the expandable details to ComplexItemPresenter. Only the first offer counts. An item-level
 * discount shows a reduced price, the original price and a description of the saving; other or no
 * offers show the plain total.
 */
package app.menu.binding

import app.format.MoneyFormatter
import app.basket.DisplayBasketItem
import app.basket.ItemDiscount
import basketprice.PriceAfterDiscountCalculator

internal class SummaryDetailsPresenter(
    private val moneyFormatter: MoneyFormatter,
    private val handleSummaryDetails: ComplexItemPresenter,
    private val getPriceAfterDiscount: PriceAfterDiscountCalculator,
    private val resolveContentDescriptionForPrices: PriceDiscountDescriber
) {
    private fun bindOffers(view: ComplexItemView, offers: List<ItemDiscount>) {
        // Free items show their value with a currency symbol and lose the subtitle; an empty list
        // or any other offer hides the empty state and summary.
        when (val offer = offers.firstOrNull()) {
            is ItemDiscount.ItemLevelDiscount -> {
                // showSummary shows the discount's name; hideSummary hides the value, which this offer has none of.
                view.showSummary()
                view.hideSummary()
            }

            is ItemDiscount.FreeItem -> {
                view.hideSubtitle()
                view.setValue(moneyFormatter.format2(value = offer.value, withSymbol = true))
            }

            else -> {
                view.hideEmptyState()
                view.hideSummary()
            }
        }
    }

    private fun bindPrice(view: ComplexItemView, data: DisplayBasketItem) {
        val priceBeforeDiscountText = moneyFormatter.format2(data.totalPrice, true)

        when (val offer = data.offers.firstOrNull()) {
            is ItemDiscount.ItemLevelDiscount -> {
                // The calculator is invoked as a function with the full total and the discount's
                // value; its result drives both the shown price and the description.
                val priceAfterDiscount = getPriceAfterDiscount(
                    price = data.totalPrice,
                    discount = offer.value
                )

                val priceText = moneyFormatter.format2(
                    value = priceAfterDiscount,
                    withSymbol = true
                )

                view.setPrice(priceText)
                view.setPriceBeforeDiscount(priceBeforeDiscountText)
                view.setDescription(
                    resolveContentDescriptionForPrices.describeDiscount(
                        priceBeforeDiscountText, priceText, data.totalPrice,
                        priceAfterDiscount
                    )
                )
            }

            else -> {
                // Without an item-level discount, the formatted total serves as both price and
                // description, and the unit price is hidden.
                view.setPrice(priceBeforeDiscountText)
                view.setDescription(priceBeforeDiscountText)
                view.hideUnitPrice()
            }
        }
    }

    fun bindSummary(
        data: DisplayBasketItem,
        view: ComplexItemView,
        expandClickListener: (item: DisplayBasketItem) -> Unit,
        clickListener: (DisplayBasketItem) -> Unit
    ) {
        // Age-restricted items put their name in the heading instead of the name field.
        if (data.isAgeRestricted) {
            view.setHeading(data.name)
        } else {
            view.setName(data.name)
        }
        view.setQuantity(data.quantity)
        bindPrice(view, data)
        view.showItem(data, clickListener)
        handleSummaryDetails.bind(data, view, expandClickListener)
        // Offers are bound last, so their show and hide calls are the final ones this method
        // makes.
        bindOffers(view, data.offers)
    }
}
