/*
 * Turns a basket and its computed price details into the rows, order-button state and total text
 * of the basket screen. mapProducts is the entry point. For an empty basket it returns a bare
 * model. Otherwise it builds rows in a fixed order: an optional order-mode warning, one row per
 * distinct product, then the price breakdown and total, then the minimum-order and
 * unavailable-product notices. The button state comes from the minimum-order details, and dine-in
 * can later disable it. The private helpers and the file-level age-limit extension only feed
 * mapProducts.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.basket.BasketDetailsDomainModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.country.usesServiceFee
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant

import java.math.BigDecimal.ZERO

import javax.inject.Inject

/**
 * Holds no state, so one instance can map any number of baskets; the injectable constructor lets
 * dependency injection provide it.
 */
class BasketUiMapper @Inject constructor() {
    /**
     * The product rows come from basket, while every price row and the total come from
     * basketDetails. The caller must pass details computed for this same basket, or the rows and
     * the sums will disagree.
     */
    fun mapProducts(
        basket: Basket,
        basketDetails: BasketDetailsDomainModel,
        unavailableProductTimes: List<GetUnavailableProductsForBasket.UnavailableProductTime>,
        orderMode: OrderMode,
        orderFlow: OrderFlow,
        restaurant: Restaurant,
        deliveryDetails: DeliveryDetails?,
        menuRules: MenuRulesDomainModel,
        menu: Menu,
        country: Country,
        language: Language
    ): BasketUiModel {
        // An empty basket ignores basketDetails entirely: no rows, a hidden button, and a zero
        // total formatted for the country and language.
        return if (basket.isEmpty()) {
            BasketUiModel(
                listItems = emptyList(),
                orderButtonState = BasketUiModel.OrderButtonState.HIDE,
                totalPriceText = ZERO.asCurrencyString(country, language)
            )
        } else {
            val items = mutableListOf<BasketListItemUiModel>()
            // The order-mode warning, when there is one, is added first so it sits above the
            // products.
            getOrderModeWarning(
                orderMode,
                orderFlow,
                restaurant,
                deliveryDetails,
                language
            )
                ?.let(items::add)

            items += getProductListItems(
                basket,
                unavailableProductTimes,
                restaurant,
                menuRules,
                menu,
                orderMode,
                country,
                language
            )
            items += BasketListItemUiModel.Space
            items += BasketListItemUiModel.Info.Subtotal(
                price = basketDetails.productsTotal.asCurrencyString(country, language)
            )
            // The plastic bag row appears only when the details carry a bag amount, even if that
            // amount is zero.
            basketDetails.plasticBagAmount?.let {
                items += BasketListItemUiModel.Info.PlasticBag(
                    price = it.amount.asCurrencyString(country, language),
                    title = it.name
                )
            }
            // Transaction cost is shown only when strictly above zero. Countries using a service
            // fee label it as one; the others show it as a transaction cost with the payment
            // method slug, which may be null.
            basketDetails.transactionCostAmount?.takeIf { it > ZERO }?.let {
                items += if (country.usesServiceFee) {
                    BasketListItemUiModel.Info.ServiceFee(
                        price = it.asCurrencyString(country, language)
                    )
                } else {
                    BasketListItemUiModel.Info.TransactionCost(
                        price = it.asCurrencyString(country, language),
                        paymentMethodSlug = basketDetails.paymentMethod?.slug
                    )
                }
            }
            basketDetails.deliveryCostAmount?.let {
                // Uses compareTo because BigDecimal.equals also compares scale, so 0.00 would not
                // equal ZERO.
                val isFreeDelivery = it.amount.compareTo(ZERO) == 0
                // Minimum and maximum order values of zero become null, so the row leaves those
                // texts out.
                items += BasketListItemUiModel.Info.DeliveryCost(
                    cost = it.amount.asCurrencyString(country, language),
                    minimumOrderValue = it.minimumOrderValue
                        .takeIf { mov -> mov.compareTo(ZERO) != 0 }
                        ?.asCurrencyString(country, language),
                    maximumOrderValue = it.maximumOrderValue
                        .takeIf { freeDeliveryFrom -> freeDeliveryFrom.compareTo(ZERO) != 0 }
                        ?.asCurrencyString(country, language),
                    isFree = isFreeDelivery
                )
            }
            // Equal discount objects merge into one row, keeping first-seen order. Example: the
            // same 2.50 discount three times gives a single row titled "3× name" priced at -7.50.
            items += basketDetails.discounts
                .groupingBy { it }
                .eachCount()
                .map {
                    val discountTotalAmount = it.key.amount
                        .multiply(it.value.toBigDecimal())
                        .negate()
                    val name = if (it.value == 1) {
                        it.key.name
                    } else {
                        "${it.value}${TIMES_SYMBOL} ${it.key.name}"
                    }
                    BasketListItemUiModel.Info.Discount(
                        price = discountTotalAmount.asCurrencyString(country, language),
                        title = name
                    )
                }
            // A voucher row appears only for a positive reduction. It shows the reduction negated,
            // and a blank voucher name becomes null.
            basketDetails.voucherReductionAmount
                ?.takeIf { it.amount.compareTo(ZERO) > 0 }
                ?.let {
                    items += BasketListItemUiModel.Info.Voucher(
                        price = it.amount.negate().asCurrencyString(country, language),
                        name = it.name.takeIf { voucherName -> voucherName.isNotBlank() }
                    )
                }
            // The allowance reduction follows the voucher rule: only when positive, and shown
            // negated.
            basketDetails.allowanceReductionAmount
                ?.takeIf { it.amount.compareTo(ZERO) > 0 }
                ?.let {
                    items += BasketListItemUiModel.Info.TakeawayPay(
                        price = it.amount.negate().asCurrencyString(country, language)
                    )
                }
            // The same total also fills totalPriceText of the returned model.
            items += BasketListItemUiModel.Info.Total(
                price = basketDetails.total.asCurrencyString(country, language)
            )
            items += BasketListItemUiModel.Space

            // XFM (Exclude From Minimum) products get a notice when ordering for delivery.
            if (orderMode == OrderMode.DELIVERY && (
                    basketDetails.minimumOrderValueDetails?.hasXfmProduct == true
                    )
            ) {
                items += BasketListItemUiModel.XfmMessage
            }
            // With no minimum-order details, ordering is enabled. With at least one non-XFM
            // product, the button depends on whether the minimum is reached, and a MOV message is
            // added if not. With only XFM products, the XFM-only message is added and the user is
            // asked to add more items. The value is var because dine-in may override it below.
            var orderButtonState = basketDetails.minimumOrderValueDetails?.let { minimumOrderValueDetails ->
                if (minimumOrderValueDetails.hasNonXfmProduct) {
                    if (minimumOrderValueDetails.isMovReached) {
                        BasketUiModel.OrderButtonState.ORDER_ENABLED
                    } else {
                        items += BasketListItemUiModel.MovMessage(
                            restaurantName = restaurant.name,
                            remainingAmount = minimumOrderValueDetails.remainingAmountToReachMov.asCurrencyString(
                                country,
                                language
                            ),
                            minimumOrderValue = minimumOrderValueDetails.minimumOrderValue.asCurrencyString(
                                country,
                                language
                            )
                        )
                        BasketUiModel.OrderButtonState.ADD_MORE_ITEMS
                    }
                } else {
                    items += BasketListItemUiModel.XfmOnlyMessage
                    BasketUiModel.OrderButtonState.ADD_MORE_ITEMS
                }
            } ?: BasketUiModel.OrderButtonState.ORDER_ENABLED
            items += BasketListItemUiModel.Space
            if (unavailableProductTimes.isNotEmpty()) {
                // Builds one message per unavailable entry from a translated template. The escaped
                // $product and $times are literal placeholders, not Kotlin templates, and are
                // replaced case-sensitively.
                val errorMessages = unavailableProductTimes.map { error ->
                    TextProvider.get("checkout", "delivery", "product_time_error")
                        .replace("\$product", error.productName, ignoreCase = false)
                        .replace("\$times", error.timePeriod, ignoreCase = false)
                }
                var finalWarningMessage: String? = null
                // Dine-in orders cannot be placed while unavailable products are in the basket.
                if (orderMode == OrderMode.DINE_IN) {
                    orderButtonState = BasketUiModel.OrderButtonState.ORDER_DISABLED
                    // Plural or singular wording is picked from the number of unavailable entries,
                    // not from how many distinct products they name.
                    finalWarningMessage = if (unavailableProductTimes.size > 1) {
                        TextProvider.get("basket", "basket", "dine_in_remove_items")
                    } else {
                        TextProvider.get("basket", "basket", "dine_in_remove_item")
                    }
                }
                // The warning row is added in every order mode; only dine-in gets a bottom
                // message.
                items += BasketListItemUiModel.UnavailableItemWarning(
                    unavailableItemMessages = errorMessages,
                    bottomMessage = finalWarningMessage
                )
                items += BasketListItemUiModel.Space
            }

            BasketUiModel(
                listItems = items,
                orderButtonState = orderButtonState,
                totalPriceText = basketDetails.total.asCurrencyString(country, language)
            )
        }
    }

    /**
     * The warning is built every time but returned only for dine-in or pickup, so delivery gets
     * null. Switching to delivery is offered only for a regular flow, a pickup order, a restaurant
     * doing both modes, known delivery details, and delivery that is not closed. German
     * capitalizes the order-mode name.
     */
    private fun getOrderModeWarning(
        orderMode: OrderMode,
        orderFlow: OrderFlow,
        restaurant: Restaurant,
        deliveryDetails: DeliveryDetails?,
        language: Language
    ): BasketListItemUiModel.OrderModeWarning? {
        val warning = BasketListItemUiModel.OrderModeWarning(
            orderMode = orderMode,
            canSwitchToDelivery = orderFlow == OrderFlow.REGULAR &&
                orderMode == OrderMode.PICKUP &&
                restaurant.orderMode == OrderMode.DELIVERY_AND_PICKUP &&
                deliveryDetails != null &&
                restaurant.deliveryOpeningStatus != OpeningStatus.CLOSED,
            capitalizeOrderModeName = language == Language.DE
        )
        return warning.takeIf { orderMode.isOneOf(OrderMode.DINE_IN, OrderMode.PICKUP) }
    }

    /**
     * Products sharing productAndChoicesIds collapse into one row in first-seen order. Each row's
     * quantity counts all matching basket entries.
     */
    private fun getProductListItems(
        basket: Basket,
        unavailableProductTimes: List<GetUnavailableProductsForBasket.UnavailableProductTime>,
        restaurant: Restaurant,
        menuRules: MenuRulesDomainModel,
        menu: Menu,
        orderMode: OrderMode,
        country: Country,
        language: Language
    ): List<BasketListItemUiModel.Product> {
        val basketProducts = basket
        return basketProducts
            .distinctBy { it.productAndChoicesIds }
            .map {
                // Identical products (same product and choices) are shown once with their count
                val quantity = basketProducts.count { product ->
                    product.productAndChoicesIds == it.productAndChoicesIds
                }
                // Price is the mode price of the product plus each choice's price for that mode,
                // times quantity. Example: base 8.00 with delivery choices 1.00 and 0.50, quantity
                // 2, gives 19.00. Bracketed text is removed from the title.
                BasketListItemUiModel.Product(
                    id = it.productAndChoicesIds,
                    title = it.name.replace(RegexAnythingInBrackets, ""),
                    priceString = (
                        quantity.toBigDecimal() *
                            it.selectedChoices.fold(it.getPrice(orderMode)) { acc, choice ->
                                acc + when (orderMode) {
                                    // Choices add their delivery price for delivery, their pickup
                                    // price for pickup and dine-in, and nothing in any other mode.
                                    OrderMode.DELIVERY -> choice.deliveryPrice
                                    OrderMode.PICKUP,
                                    OrderMode.DINE_IN -> choice.pickupPrice
                                    else -> ZERO
                                }
                            }
                        ).asCurrencyString(country, language),
                    details = listOfNotNull(
                        menu.getProductGroupBySizeId(it.selectedSize.sizeid)?.let { productGroup ->
                            if ((productGroup.productSizes?.size ?: 0) > 1) {
                                // The size name is shown only when the product's group offers more
                                // than one size; single-size or unknown groups add no size detail.
                                // Choices follow, marked with a warning icon when excluded from
                                // minimum. Time restriction is matched by product name. An age
                                // limit of 18 becomes "18+".
                                it.selectedSize.name
                            } else {
                                null
                            }
                        }?.let { size ->
                            BasketListItemUiModel.Product.Detail(
                                name = size,
                                showWarningIcon = false
                            )
                        }
                    ) + it.selectedChoices.map { choice ->
                        BasketListItemUiModel.Product.Detail(
                            name = choice.name,
                            showWarningIcon = choice.isExcludedFromMinimum
                        )
                    },
                    quantity = quantity,
                    isXfm = it.isProductExcludeFromMinimum,
                    isNoteEnabled = restaurant.isProductNoteEnabled,
                    note = it.remark,
                    hasTimeRestriction = unavailableProductTimes.map { error ->
                        error.productName
                    }.contains(it.name),
                    ageRestrictionLabel = menuRules.getAgeLimit(
                        productId = it.selectedSize.sizeid,
                        choiceIds = it.selectedChoices.map { choice -> choice.choiceID }
                    )?.let { age -> "$age+" }
                )
            }
    }

    private companion object {
        /**
         * The pattern is greedy, so it removes everything from the first "[" to the last "]".
         * "Pizza [new] large [hot]" becomes "Pizza ", keeping the trailing space.
         */
        val RegexAnythingInBrackets = "\\[.*]".toRegex()
        /**
         * Placed between a discount's count and its name.
         */
        private const val TIMES_SYMBOL = "×"
    }
}

// region [helper methods]
private fun MenuRulesDomainModel.getAgeLimit(
    productId: String,
    choiceIds: List<String>
): Int? {
    // Collects the rules stored under the given id and under each choice id, treating missing keys
    // as empty. It then returns the highest age among the age-restriction rules, or null when
    // there are none. Example: a product rule of 16 and a choice rule of 18 give 18.
    val availableProductRules = productRules[productId].orEmpty()
    val additionRules = choiceIds.flatMap { choiceId ->
        additionRules[choiceId].orEmpty()
    }
    return (availableProductRules + additionRules)
        .filterIsInstance<ProductAgeRestrictionDomainModel>()
        .maxOfOrNull { it.age }
}
// endregion
