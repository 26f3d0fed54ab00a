/*
 * Turns either basket model into the same BasketContextData for analytics. The two overloads
 * differ only in where they read totals and how they find the service fee.
 */
package app.menu.analytics

import app.basket.DisplayBasket
import app.basket.FeeType
import app.basket3.Basket
import app.basketmode.BasketMode
import com.privomex.analytics.model.cust.ContextBasketV1_0_3
import app.analytics.context2.BasketContextData
import javax.inject.Inject

class BasketAnalyticsMapper @Inject constructor() {

    /**
     * GROUP maps to GROUP and NONE to SINGLE. The when has no else, so a new BasketMode value will
     * not compile until it is mapped here.
     */
    private fun mapBasketMode(basketMode: BasketMode) =
        when (basketMode) {
            BasketMode.GROUP -> ContextBasketV1_0_3.Type.GROUP
            BasketMode.NONE -> ContextBasketV1_0_3.Type.SINGLE
        }

    fun toBasketContext(basket: DisplayBasket) = BasketContextData(
        basketId = basket.basketId,
        basketTotal = basket.summary.subTotal,
        deliveryFee = basket.summary.deliveryCharge,
        serviceFee = basket.summary.adjustments.firstOrNull {
            it.type == FeeType.ServiceFee
        }
            ?.adjustmentValue,
        type = basket.basketMode?.let(::mapBasketMode)
    )

    fun toBasketContext(basket: Basket) = BasketContextData(
        basketId = basket.basketId,
        basketTotal = basket.basketSummary.basketTotals.subTotal,
        deliveryFee = basket.basketSummary.deliveryCharge,
        serviceFee = basket.basketSummary.adjustments.firstOrNull {
            // Matched by name ignoring case, so "servicefee" also counts; the first match wins,
            // and with no match serviceFee is null.
            it.type.equals("ServiceFee", true)
        }
            ?.adjustmentValue,
        type = basket.basketMode?.let(::mapBasketMode)
    )
}
