/*
 * Turns the loaded basket into checkout display data and works out the amounts shown for payment.
 * getBasket loads the basket, toDisplayItems flattens products and deals into rows plus sub-rows,
 * and buildDisplayDetails merges those rows and the summary totals into a DisplayCustomerDetails
 * copy. The money helpers chain: remainingToPay takes deductions off totalCheckout, totalToPay
 * adds tip and payment fee, and buildDisplayDetails runs both again on its own result so the
 * stored totals match the new basket. The richer output and the subtotal check depend on the
 * one-app flag.
 */
package app.checkout6

import javax.inject.Inject
import app.basket3.Basket
import app.basket3.hasAlcohol
import app.basket4.BasketRepository
import checkout.features.CheckoutFeatures
import com.renvalio.checkout.customerdetails.model.AdjustmentBasket
import com.renvalio.checkout.customerdetails.model.DisplayBasketBreakdown
import com.renvalio.checkout.customerdetails.model.DisplayBasketItem
import com.renvalio.checkout.customerdetails.model.DisplayBasketItemModifierItem
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import app.basketmode.BasketMode
import app.result.Result

/**
 * Keeps no state beyond its two injected collaborators, so each call depends only on its
 * arguments, the flags and the repository.
 */
class BasketDisplayUseCase @Inject constructor(
    private val checkoutFeatures: CheckoutFeatures,
    private val basketRepository: BasketRepository,
) {
    /**
     * Caps the credit used at the basket total: balance 15 against totalBasket 12 gives 12, while
     * balance 5 gives 5.
     */
    fun applyAccountCredit(
        displayBasketBreakdown: DisplayBasketBreakdown,
        accountCreditBalance: Double,
        ): Double =
        if (accountCreditBalance > displayBasketBreakdown.totalBasket) {
            displayBasketBreakdown.totalBasket
        } else {
            accountCreditBalance
        }

    /**
     * Same cap as applyAccountCredit, applied to the LanraLia balance.
     */
    fun applyLanraLiaBalance(
        displayBasketBreakdown: DisplayBasketBreakdown,
        lanraLiaBalance: Double,
        ): Double =
        if (lanraLiaBalance > displayBasketBreakdown.totalBasket) {
            displayBasketBreakdown.totalBasket
        } else {
            lanraLiaBalance
        }

    /**
     * Subtracts voucher, account credit and LanraLia amounts from totalCheckout and floors the
     * result at zero, e.g. 20 − (5 + 3 + 0) = 12, while deductions of 25 on a total of 20 give 0.
     */
    fun remainingToPay(displayCustomerDetails: DisplayCustomerDetails): Double =
        (displayCustomerDetails.displayBasketBreakdown.totalCheckout - (
            displayCustomerDetails.displayBasketBreakdown.voucherAmount +
            displayCustomerDetails.displayBasketBreakdown.accountCreditAmount +
            displayCustomerDetails.displayBasketBreakdown.lanraLiaAmount
            ))
            .coerceAtLeast(0.0)

    // The payment fee is only added when something is left to pay.
    fun totalToPay(displayCustomerDetails: DisplayCustomerDetails): Double =
        if (remainingToPay(displayCustomerDetails) + displayCustomerDetails.displayTipping.tippingAmount > 0) {
            (
                remainingToPay(displayCustomerDetails) + displayCustomerDetails.displayTipping.tippingAmount +
                    displayCustomerDetails.displayPaymentSelection.fee
                )
                .coerceAtLeast(0.0)
        } else {
            (remainingToPay(displayCustomerDetails) + displayCustomerDetails.displayTipping.tippingAmount).coerceAtLeast(0.0)
        }

    /**
     * Gives false for a null basket or when the one-app flag is off. With the flag on, an
     * existingSubtotal of exactly 0.0 counts as no prior value, and the basket subtotal is
     * compared with newSubtotal; otherwise it is compared with existingSubtotal and newSubtotal is
     * ignored. Example: existing 0, new 10, basket 12 gives true; existing 12, basket 12 gives
     * false whatever new is.
     */
    fun hasSubtotalChanged(
        basket: Basket?,
        existingSubtotal: Double,
        newSubtotal: Double,
        ): Boolean {
        val basketChanged = basket?.basketSummary?.let {
            if (checkoutFeatures.isOneAppEnabled()) {
                if (existingSubtotal == 0.0) {
                    it.basketTotals.subTotal != newSubtotal
                } else {
                    it.basketTotals.subTotal !=
                    existingSubtotal
                }
            } else {
                false
            }
        } ?: false
        return basketChanged
    }

    /**
     * Loads with BasketMode.NONE and turns any Result.Error into null, so the error detail is
     * dropped and callers see only null.
     */
    suspend fun getBasket(): Basket? {
        return when (val basketResult = basketRepository.loadBasket(BasketMode.NONE)) {
            is Result.Success -> basketResult.value
            is Result.Error -> null
        }
    }

    /**
     * Product ids and deal ids are each joined with ", "; a null basket gives an empty string, and
     * a basket with no products gives the deal ids alone.
     */
    fun describeBasket(basket: Basket?): String {
        var basketDescription = ""
        if (basket != null) {
            val basketProducts = basket.basketSummary.products.joinToString { it.productId }
            val basketDeals = basket.basketSummary.deals.joinToString { it.productId }
            basketDescription = basketDeals
            if (basketProducts.isNotEmpty()) {
                // Puts product ids before deal ids, e.g. products p1, p2 and deal d1 give "p1, p2,
                // d1"; the 1 and 2 in the specifiers are minimum widths, not argument positions.
                basketDescription = String.format("%1s, %2s", basketProducts, basketDeals)
            }
        }
        return basketDescription
    }

    /**
     * True only when the dynamic-delivery-fee flag is on, a basket exists, and its deliveryCharge
     * differs from lastDeliveryFee by exact Double comparison; with buildDisplayDetails' default
     * of 0.0, any non-zero charge counts as changed.
     */
    fun isDeliveryFeeChanged(
        basket: Basket?,
        lastDeliveryFee: Double,
        ): Boolean =
        checkoutFeatures.isDynamicDeliveryFeeEnabled() && basket != null &&
            lastDeliveryFee != basket.basketSummary.deliveryCharge

    /**
     * Builds one row per product and per deal, with products first and each group in basket order,
     * plus a flat list of sub-rows for modifiers, deal-group products and their modifiers. Every
     * sub-row carries its top-level parent's productId, which is the only link buildDisplayDetails
     * uses to re-attach it. A null modifierGroups or dealGroups adds nothing.
     */
    fun toDisplayItems(basket: Basket): Pair<List<DisplayBasketItem>, List<DisplayBasketItemModifierItem>> {
        val displayBasketDealItem = mutableListOf<DisplayBasketItem>()
        val displayBasketDealModifierItem = mutableListOf<DisplayBasketItemModifierItem>()

        with(basket) {
            basketSummary.products.forEach { basketProduct ->
                val id = basketProduct.productId
                displayBasketDealItem.add(
                    DisplayBasketItem(
                        productId = id,
                        name = basketProduct.name,
                        quantity = basketProduct.quantity,
                        price = basketProduct.totalPrice,
                        isAgeRestricted = basketProduct.restrictions.hasAlcohol(),
                    ),
                )

                basketProduct.modifierGroups?.forEach {
                    it.modifiers.forEach {
                        displayBasketDealModifierItem.add(
                            DisplayBasketItemModifierItem(
                                productId = id,
                                name = it.name,
                                quantity = it.quantity,
                                price = it.totalPrice,
                            ),
                        )
                    }
                }
            }

            basketSummary.deals.forEach { basketDeal ->
                val id = basketDeal.productId
                displayBasketDealItem.add(
                    DisplayBasketItem(
                        productId = id,
                        name = basketDeal.name,
                        quantity = basketDeal.quantity,
                        price = basketDeal.totalPrice,
                        isAgeRestricted = basketDeal.restrictions.hasAlcohol(),
                    ),
                )

                // Each deal-group product becomes a sub-row, followed by its modifiers, and all of
                // them are filed under the deal's id rather than the group product's own id.
                basketDeal.dealGroups?.forEach { basketDealGroup ->
                    basketDealGroup.products.forEach { basketDealProduct ->
                        displayBasketDealModifierItem.add(
                            DisplayBasketItemModifierItem(
                                productId = id,
                                name = basketDealProduct.name,
                                quantity = basketDealProduct.quantity,
                                price = basketDealProduct.totalPrice,
                            ),
                        )
                        basketDealProduct.modifierGroups?.forEach {
                            it.modifiers.forEach { basketModifier ->
                                displayBasketDealModifierItem.add(
                                    DisplayBasketItemModifierItem(
                                        productId = id,
                                        name = basketModifier.name,
                                        quantity = basketModifier.quantity,
                                        price = basketModifier.totalPrice,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }

        return Pair(displayBasketDealItem, displayBasketDealModifierItem)
    }

    /**
     * Returns the input unchanged for a null basket. With the one-app flag on, it copies the
     * details with a breakdown rebuilt from the basket summary; with the flag off, the breakdown
     * is replaced by a fresh one that holds only the item rows.
     */
    fun buildDisplayDetails(
        basket: Basket?,
        displayCustomerDetails: DisplayCustomerDetails,
        dispatcherData: CheckoutDispatcherData,
        lastDeliveryFee: Double = 0.0,
        ): DisplayCustomerDetails =
        if (basket != null) {
            if (checkoutFeatures.isOneAppEnabled()) {
                // Joined as "address, city, postcode".
                val restaurantAddress =
                    "${dispatcherData.restaurantAddress}, ${dispatcherData.restaurantCity}, ${dispatcherData.restaurantPostcode}"
                val (displayBasketDealItem, displayBasketDealModifierItem) = toDisplayItems(basket)
                // After the copy, also recomputes the two derived totals on the new object, whose
                // totalCheckout now comes from the basket: totalCheckout 30 and voucher 5 give
                // totalBasket 25, and with tip 2 and fee 1 the amount to pay is 28. Only the
                // copy's breakdown is reassigned.
                displayCustomerDetails
                    .copy(
                        displayBasketBreakdown = with(basket.basketSummary) {
                            // totalBasket and totalBasketWithTippingAndTransactionFee here are computed from the incoming
                            // details, before the new totals are copied in, so they can be stale.
                            displayCustomerDetails.displayBasketBreakdown.copy(
                                adjustmentsList = adjustments.map {
                                    // Each adjustment maps one-to-one, with adjustmentValue
                                    // becoming amount. Below, restaurantOffer takes the first
                                    // offer whose offerType is "Percent" or else 0.0,
                                    // categoryOffer sums every category discount, and
                                    // basketItemsCount counts top-level rows only.
                                    AdjustmentBasket(
                                        name = it.name,
                                        type = it.type,
                                        description = it.description,
                                        amount = it.adjustmentValue,
                                    )
                                },
                                deliveryCharge = deliveryCharge,
                                restaurantOffer =
                                restaurantOffers
                                    .firstOrNull { it.offerType == "Percent" }
                                    ?.discountApplied
                                    ?: 0.0,
                                categoryOffer = categoryOffers.sumOf { it.discountValue },
                                subTotal = basketTotals.subTotal,
                                totalBasket = remainingToPay(displayCustomerDetails),
                                totalCheckout = basketTotals.total,
                                restaurantName = dispatcherData.restaurantName,
                                restaurantAddress = restaurantAddress,
                                restaurantLogoUrl = dispatcherData.restaurantIconUrl,
                                basketItemList = displayBasketDealItem.map { item ->
                                    val modifierItems = displayBasketDealModifierItem.filter { it.productId == item.productId }
                                    // Sub-rows are matched only by productId, so rows that share
                                    // an id receive the same sub-row list.
                                    item.copy(modifierItems = modifierItems)
                                },
                                totalBasketWithTippingAndTransactionFee = totalToPay(displayCustomerDetails),
                                basketDiscount = prompts?.discountApplied?.amount ?: 0.0,
                                hasDeliveryFeeChanged = isDeliveryFeeChanged(basket, lastDeliveryFee),
                                basketItemsCount = displayBasketDealItem.size,
                            )
                        },
                    ).also { displayCustomerDetails ->
                        displayCustomerDetails.displayBasketBreakdown =
                            displayCustomerDetails.displayBasketBreakdown.copy(
                                totalBasket = remainingToPay(displayCustomerDetails),
                                totalBasketWithTippingAndTransactionFee = totalToPay(displayCustomerDetails),
                            )
                    }
            } else {
                // Sub-rows are dropped here, and every other breakdown field takes
                // DisplayBasketBreakdown's defaults instead of the previous values.
                val displayBasketDealItem = toDisplayItems(basket).first
                displayCustomerDetails.copy(
                    displayBasketBreakdown = DisplayBasketBreakdown(
                        basketItemList = displayBasketDealItem,
                    ),
                )
            }
        } else {
            displayCustomerDetails
        }
}
