/*
 * Turns a DisplayBasket into calls on a BasketContentView. An empty basket gets an empty state.
 * Otherwise the view gets an ordered row list and at most one basket message, chosen from offline,
 * spend-more, meal-required or hidden. showBasketContent is the entry point and clearBasketContent
 * resets the view to loading. The presenter keeps no state beyond its two formatters, so the same
 * instance can serve any number of calls. The delivery-state toggle is always applied last,
 * whichever branch ran.
 */
package app.offer.label

import android.content.Context
import app.basket.DisplayBasket
import app.basket.DisplayBasketSummary
import app.basket2.VisibilityState
import app.format.MoneyFormatter
import app.menu.binding.SpannableTextFormatter
import app.res2.ThemeAttributes
import app.resources13.StringResourceIds
import menu.adapter.BasketListItem

class BasketContentPresenter(
    private val moneyFormatter: MoneyFormatter,
    private val basketSummaryFormatter: SpannableTextFormatter
) {

    /**
     * Builds styled text from the meal-required string in the default content colour and puts it
     * in the basket message slot.
     */
    private fun showNoMealsMessage(context: Context, view: BasketContentView) = with(view) {
        showBasketMessage(
            basketSummaryFormatter.buildColoredText(
                context,
                ThemeAttributes.jetColorContentDefault, StringResourceIds.basket_requires_meal_item
            )
        )
    }

    /**
     * Chosen when nothing is left to spend and no meal item is needed, so both message areas are
     * cleared together.
     */
    private fun showMinimumOrderHidden(view: BasketContentView) = with(view) {
        hideBasketMessage()
        hideMinimumOrderMessage()
    }

    /**
     * spendMore arrives as a raw Double and is formatted by moneyFormatter inside buildAmountText;
     * the trailing true is passed through unchanged.
     */
    private fun showSpendMoreMessage(context: Context, view: BasketContentView, spendMore: Double) = with(view) {
        showBasketMessage(
            basketSummaryFormatter.buildAmountText(
                context,
                moneyFormatter,
                ThemeAttributes.jetColorContentDefault, StringResourceIds.basket_mov_spend_more_for_delivery,
                spendMore,
                true
            )
        )
    }

    /**
     * Runs for every basket, empty or not. A Hidden toggle state shows delivery as unavailable; a
     * Visible one is handed to the view as is.
     */
    private fun showBasketStateMessage(view: BasketContentView, displayBasket: DisplayBasket) = with(view) {
        when (val weldeTorDiscountToggleState = displayBasket.summary.weldeTorDiscountToggleState) {
            is VisibilityState.Hidden -> showDeliveryUnavailable()
            is VisibilityState.Visible -> showBasketState(weldeTorDiscountToggleState)
        }
    }

    /**
     * Only a strictly positive amount counts as a threshold: 2.5 gives true, while 0.0 or a
     * negative value gives false.
     */
    private fun hasSpendThreshold(displaySummary: DisplayBasketSummary) =
        displaySummary.spendMore > 0

    /**
     * Puts the view back into its loading state while keeping the header on screen.
     */
    fun clearBasketContent(view: BasketContentView) = with(view) {
        showBasketLoading()
        showBasketHeader()
    }

    fun showBasketContent(
        context: Context,
        view: BasketContentView,
        displayBasket: DisplayBasket,
        hideReorderLoadState: Boolean
    ) {
        // Reorder loading is hidden only on request; otherwise whatever the view shows is left
        // alone.
        if (hideReorderLoadState) view.hideReorderLoading()
        when {
            // With no items the view shows the empty state with the header and gets the empty
            // list. No basket message is set or cleared here.
            displayBasket.basketItems.isEmpty() -> with(view) {
                showEmptyState()
                showBasketHeader()
                showEmptyItems(displayBasket.basketItems)
                hideBasketItems()
            }
            displayBasket.basketItems.isNotEmpty() -> {
                // Row order is: substitution preference, free-delivery remainder, basket items,
                // cross-sell, branded cross-sell, then summary. For example, two items with no
                // optional parts give [item1, item2, summary].
                val items = mutableListOf<BasketListItem>()
                displayBasket.substitutionPreference?.let { items.add(it) }
                displayBasket.remainingAmountFreeDeliveryItem?.let { items.add(it) }
                items.addAll(displayBasket.basketItems)
                displayBasket.crossSell?.let {
                    // hasSpecials is false for a cross-sell with no items, so an empty cross-sell
                    // row is never added.
                    if (it.hasSpecials)
                        items.add(it)
                }
                displayBasket.brandedCrossSell?.let {
                    if (it.crossSellItems.isNotEmpty())
                        items.add(it)
                }
                // The summary is always the final row of a non-empty basket.
                items.add(displayBasket.summary)
                with(view) {
                    // Loading is shown before the rows are handed over and hidden right after.
                    showItemsLoading()
                    showBasketItems(items)
                    hideLoading()
                    // Offline wins over everything and hides the message. Next, a positive
                    // spendMore wins over the meal rule. For example, spendMore 3.0 with
                    // requiresMealItem true shows the spend-more text. The meal rule only decides
                    // when spendMore is zero or below.
                    when {
                        displayBasket.isRestaurantOffline -> hideBasketMessage()
                        hasSpendThreshold(displayBasket.summary) ->
                            showSpendMoreMessage(
                                context,
                                view,
                                displayBasket.summary.spendMore
                            )
                        !hasSpendThreshold(displayBasket.summary) ->
                            when {
                                displayBasket.summary.requiresMealItem -> showNoMealsMessage(
                                    context,
                                    view
                                )
                                // Hides the basket message as well as the minimum order message.
                                !displayBasket.summary.requiresMealItem -> showMinimumOrderHidden(
                                    view
                                )
                                else -> Unit
                            }
                        else -> Unit
                    }.also { }
                }
            }
        }
        // Applied after both the empty and the non-empty branch.
        showBasketStateMessage(view, displayBasket)
    }

}
