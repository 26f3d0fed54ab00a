package com.telvinor.android.core.cart

import com.telvinor.android.deprecateddata.ActiveDiscount
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.deprecateddata.Discount
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.basket.BasketDetailsDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.orZero
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.roundAmount
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Class is responsible for all calculation related to basket or its content, e.g. the total
 * or the discounts of the basket or of the products in it.
 *
 * BasketCalculator takes
 *  orderMode
 *  deliveryDetails
 *  discounts
 *  plasticBag
 * as parameters.
 *
 * Every public calculation also accepts an optional basketCalculator which is used for the
 * nested calculations and defaults to this instance.
 */
class BasketCalculator @Inject constructor() {

    /**
     * The order of steps matters. Plastic bag costs depend on the product total, and order
     * discounts include plastic bag costs, so the steps cannot be reordered without changing the
     * results.
     */
    fun calculateOrderSubtotal(
        basket: Basket,
        orderMode: OrderMode,
        deliveryDetails: DeliveryDetails?,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        excludeXfmProducts: Boolean = false,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        // STEP 1: calculate basket products total
        val basketProductsTotal = basketCalculator.calculateBasketProductsTotal(basket, orderMode, excludeXfmProducts)

        // STEP 2: add plastic bag costs
        val costAfterAddPlasticBag = basketProductsTotal.add(
            basketCalculator.calculatePlasticBagCosts(
                basket.size,
                orderMode,
                plasticBag,
                basketProductsTotal
            )
        )

        // STEP 3: subtract discount
        val discountedPriceAfterSubtractingDiscounts = costAfterAddPlasticBag.subtract(
            basketCalculator.calculateDiscountAmount(basket, discounts, orderMode, plasticBag, excludeXfmProducts, null)
        )

        // STEP 4: add delivery cost
        return if (orderMode == OrderMode.DELIVERY) {
            // Delivery cost is chosen by the price after discounts, so a discount can move the
            // order into a different cost range.
            discountedPriceAfterSubtractingDiscounts.add(
                basketCalculator.calculateDeliveryCosts(
                    deliveryDetails?.deliveryCostRanges,
                    discountedPriceAfterSubtractingDiscounts
                )
            )
        } else {
            // Pickup and other non-delivery modes never add a delivery cost, even when delivery
            // details are given.
            discountedPriceAfterSubtractingDiscounts
        }
    }

    /*
    Calculates the total of the order by applying all the applicable payment methods to the subtotal.
     */
    fun calculateOrderTotal(
        subtotal: BigDecimal,
        paymentComposition: PaymentComposition,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        // The order matters: the voucher is applied first, then the allowance on what remains,
        // then transaction costs on the reduced price. This is the same order calculateAll uses.
        var orderTotal = subtotal

        // Subtract voucher effect
        paymentComposition.selectedVoucher?.voucher?.let {
            // The voucher is applied only when one is selected, regardless of the payment method.
            orderTotal = orderTotal.subtract(basketCalculator.calculateVoucherDiscountAmount(it, orderTotal))
        }

        // Subtract allowance effect
        paymentComposition.selectedAllowance?.allowance?.let {
            orderTotal = orderTotal.subtract(basketCalculator.calculateTakeawayPayDiscountAmount(it, orderTotal))
        }

        // Add transaction cost effect
        paymentComposition.selectedPaymentMethod?.transactionCost?.let {
            orderTotal = orderTotal.add(basketCalculator.calculateTransactionCosts(it, orderTotal))
        }

        // The voucher and allowance caps keep each step non-negative, but the result is still
        // clamped at zero so the total is never negative.
        return orderTotal.max(BigDecimal.ZERO)
    }

    /**
     * Method calculates basket total based on orderMode. It takes into account:
     * - size prices
     * - choice prices
     *
     * If excludeXfmProducts is set to true then XFM products will be not included into basket total.
     *
     */
    fun calculateBasketProductsTotal(
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean
    ): BigDecimal {
        // STEP 1: Initiate variables
        var basketTotalCost = BigDecimal.ZERO

        // STEP 2: Iterate over products
        for (product in basket) {
            // STEP 3: exclude xfm products for basket total
            if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && excludeXfmProducts && product.selectedSize.isExcludedFromMinimum) {
                // Excluded products are only left out for modes other than pickup and dine-in. For
                // pickup and dine-in they are always counted.
                continue
            }

            // STEP 4: get product price
            var productPrice = product.getPrice(orderMode)

            // STEP 4.1: get choice price
            product.selectedChoices?.let { selectedChoice ->
                // STEP 5: iterate over choices
                for (choice in selectedChoice) {
                    // STEP 6: exclude xfm choices for basket total
                    if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && excludeXfmProducts && choice.isExcludedFromMinimum) {
                        // Each choice can be excluded by itself even when its product is counted.
                        continue
                    }

                    // STEP 7: get choice price
                    val choicePrice = choice.getPrice(orderMode)

                    // STEP 8: add choice price to product total
                    productPrice = productPrice.add(choicePrice)
                }
            }

            // STEP 9: add product price to basket total
            basketTotalCost = basketTotalCost.add(productPrice)
        }

        // STEP 10: return basket total price;
        return basketTotalCost
    }

    /**
     * Calculates all basket amounts (totals, plastic bag, discounts, delivery cost, payment effects
     * and minimum order value details).
     *
     * @return the calculated basket details.
     */
    fun calculateAll(
        basket: Basket,
        orderMode: OrderMode,
        deliveryDetails: DeliveryDetails?,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        paymentComposition: PaymentComposition,
        basketCalculator: BasketCalculator = this
    ): BasketDetailsDomainModel {
        // STEP 1: initiate productsTotal
        val productsTotal = basketCalculator.calculateBasketProductsTotal(basket, orderMode, false)

        // STEP 2: add plastic bag costs
        val planBagsCosts = basketCalculator.calculatePlasticBagCosts(
            basketProductCount = basket.size,
            orderMode = orderMode,
            unconvertedPlasticBag = plasticBag,
            currentOrderPrice = productsTotal
        )
        // This value is the price before discounts, even though its name says discounted.
        val discountedOrderPrice = productsTotal.add(planBagsCosts)

        // STEP 3: subtract discount
        val mapForActiveDiscountsResult = mutableListOf<ActiveDiscount>()
        // Passing a list collects every applied discount with its amount for the breakdown
        // returned below.
        val totalDiscounts = basketCalculator.calculateDiscountAmount(
            basket,
            discounts,
            orderMode,
            plasticBag,
            false,
            mapForActiveDiscountsResult
        )

        // This is the subtotal that is returned. It includes discounts and plastic bags but not
        // delivery or payment effects.
        val discountedPriceAfterSubtractDiscounts = discountedOrderPrice.subtract(totalDiscounts)

        // STEP 4: add delivery cost
        val costAfterAddDeliveryCost: BigDecimal
        val deliveryCost: DeliveryCostRange?
        if (deliveryDetails != null) {
            // Delivery details are only used for the delivery mode. For every other mode the
            // delivery cost stays null.
            val details = if (orderMode == OrderMode.DELIVERY) deliveryDetails else null

            costAfterAddDeliveryCost = if (details != null) {
                deliveryCost = basketCalculator.calculateDeliveryCost(
                    details.deliveryCostRanges,
                    discountedPriceAfterSubtractDiscounts
                )
                // A missing matching range adds zero instead of failing.
                discountedPriceAfterSubtractDiscounts + deliveryCost?.deliveryCost.orZero()
            } else {
                deliveryCost = null
                // Adding zero keeps both branches the same shape. The delivery cost in the result
                // stays null.
                discountedPriceAfterSubtractDiscounts + BigDecimal.ZERO
            }
        } else {
            deliveryCost = null
            costAfterAddDeliveryCost = discountedPriceAfterSubtractDiscounts + BigDecimal.ZERO
        }

        // STEP 5: Subtract voucher amount even without payment method.
        val voucherSubtractionAmount =
            paymentComposition.selectedVoucher?.let {
                // The voucher is applied after delivery costs, so its minimum amount and cap are
                // checked against the price including delivery.
                basketCalculator.calculateVoucherDiscountAmount(it.voucher, costAfterAddDeliveryCost)
            }

        val priceAfterVoucherSubtraction = voucherSubtractionAmount?.let {
            costAfterAddDeliveryCost - it
        } ?: costAfterAddDeliveryCost

        // STEP 6: Subtract allowance amount
        val allowanceSubtractionAmount = paymentComposition.selectedAllowance?.let {
            // The allowance sees the price after the voucher, so it can only cover what the
            // voucher left.
            basketCalculator.calculateTakeawayPayDiscountAmount(it.allowance, priceAfterVoucherSubtraction)
        }

        val priceAfterAllowanceSubtraction = allowanceSubtractionAmount?.let {
            priceAfterVoucherSubtraction - it
        } ?: priceAfterVoucherSubtraction

        // STEP 7: add payment method costs
        val paymentMethodCosts =
            paymentComposition.selectedPaymentMethod?.transactionCost?.let {
                // Percentage transaction costs are taken from the price after the voucher and
                // allowance.
                basketCalculator.calculateTransactionCosts(it, priceAfterAllowanceSubtraction)
            }

        val priceAfterAddingPaymentMethodCosts =
            paymentMethodCosts?.let { priceAfterAllowanceSubtraction + it }
                ?: priceAfterAllowanceSubtraction

        // STEP 8: calculate minimumOrderValueReached
        val minimumOrderValueReached: BasketDetailsDomainModel.MinimumOrderValueDetails? =
            if (orderMode == OrderMode.DELIVERY) {
                // Only delivery orders with delivery details get minimum order details. The
                // minimum is checked against products and discounts with excluded items left out,
                // and without plastic bags or delivery costs.
                deliveryDetails?.let { _deliveryDetails ->
                    val minimumOrderValueSubtotalWithoutAnyExclusion =
                        basketCalculator.calculateBasketProductsTotal(basket, orderMode, true)
                            .subtract(
                                basketCalculator.calculateDiscountAmount(
                                    basket,
                                    discounts,
                                    orderMode,
                                    plasticBag,
                                    true,
                                    null
                                )
                            )

                    // This is true when any product, or any choice of any product, is excluded
                    // from the minimum.
                    val hasXfmChoicesOrProducts =
                        basket.any {
                            it.isProductExcludeFromMinimum || it.selectedChoices.any { choice ->
                                choice.isExcludedFromMinimum
                            }
                        }

                    val hasXfmProducts = basket.any { it.isProductExcludeFromMinimum }

                    val isAtLeastMinimum =
                        minimumOrderValueSubtotalWithoutAnyExclusion.compareTo(_deliveryDetails.minimumOrderCost) >= 0

                    // The shortfall is never negative. For example, a minimum of 15.00 with a
                    // subtotal of 11.20 gives 3.80, and a subtotal of 16.00 gives 0.
                    val missingUntilMinimum = _deliveryDetails.minimumOrderCost.subtract(
                        minimumOrderValueSubtotalWithoutAnyExclusion
                    ).max(BigDecimal.ZERO)

                    BasketDetailsDomainModel.MinimumOrderValueDetails(
                        subTotal = minimumOrderValueSubtotalWithoutAnyExclusion,
                        isAtLeastMinimum = isAtLeastMinimum,
                        missingUntilMinimum = missingUntilMinimum,
                        totalOrderMinimum = _deliveryDetails.minimumOrderCost,
                        hasXfmChoicesOrProducts = hasXfmChoicesOrProducts,
                        hasXfmProducts = hasXfmProducts
                    )
                }
            } else {
                null
            }

        // Each deduction is already capped at the price it was given, but the total is clamped at
        // zero as well.
        val totalOrderPrice = priceAfterAddingPaymentMethodCosts.max(BigDecimal.ZERO)

        return BasketDetailsDomainModel(
            basketTotal = productsTotal,
            subtotal = discountedPriceAfterSubtractDiscounts,
            total = totalOrderPrice,
            plasticBag = plasticBag?.let {
                BasketDetailsDomainModel.PlasticBag(
                    name = it.name,
                    price = planBagsCosts
                )
            },
            discounts = mapForActiveDiscountsResult.map {
                BasketDetailsDomainModel.Discount(
                    name = it.discount.name,
                    price = it.discountPrice
                )
            },
            totalDiscountAmount = totalDiscounts,
            deliveryCost = deliveryCost?.let {
                BasketDetailsDomainModel.DeliveryCost(
                    minimumOrderValue = it.minimumOrderValue,
                    maximumOrderValue = it.maximumOrderValue,
                    deliveryCost = it.deliveryCost
                )
            },
            paymentMethodCosts = if (paymentComposition.selectedPaymentMethod == null) {
                null
            } else {
                paymentMethodCosts.orZero()
            },
            voucherDiscountAmount = paymentComposition.selectedVoucher?.let {
                BasketDetailsDomainModel.Voucher(
                    voucherName = it.voucher.name,
                    deductedAmount = voucherSubtractionAmount.orZero(),
                    paymentMethod = it.paymentMethod
                )
            },
            allowanceDiscountAmount = paymentComposition.selectedAllowance?.let {
                BasketDetailsDomainModel.Allowance(
                    allowanceCompanyName = it.allowance.companyName,
                    deductedAmount = allowanceSubtractionAmount.orZero(),
                    paymentMethod = it.paymentMethod
                )
            },
            minimumOrderValueReached = minimumOrderValueReached,
            paymentMethod = paymentComposition.paymentMethod
        )
    }

    /**
     * Method is responsible for calculating discount based on all business rules which exists.
     * Each discount type has its own calculation, so for each discount type we have own methods to
     * calculate.
     *
     * @param basket contains information about products.
     * @param discounts discounts from the menu which should be tested.
     * @param orderMode contains information about order mode type e.g. delivery
     * @param plasticBag plastic bag which is taken into account for order discounts.
     * @param excludeXfmProducts whether excluded xfm products and their choices should be left out
     * @param listForActiveDiscountsResult if given, gets populated with every applied discount and its amount
     *
     * @return Discount amount in BigDecimal based on products in basket.
     */
    fun calculateDiscountAmount(
        basket: Basket,
        discounts: List<DiscountAbstract>,
        orderMode: OrderMode,
        plasticBag: PlasticBag?,
        excludeXfmProducts: Boolean,
        listForActiveDiscountsResult: MutableList<ActiveDiscount>? = null,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        // Initiate totalDiscountPrice which will contain sum of all discount prices
        var totalDiscountPrice = BigDecimal.ZERO

        // Discounts are evaluated independently and their amounts are summed. No discount sees the
        // others' effect on the price.
        discounts.forEach { unconvertedDiscount ->
            val discount = BasketProductsConverter.convertDiscount(unconvertedDiscount)

            // STEP 1: if discount is not correct order mode or delivery and pickup then test next discount
            // use type because we need support case when same discount applied to both order modes.
            if (discount.orderMode != OrderMode.DELIVERY_AND_PICKUP && discount.orderMode != orderMode) {
                return@forEach
            }

            // STEP 2: We have various types of discount calculation. So decide based on type for correct discount calculation
            val discountPriceToBeAdded = when (discount.type) {
                Discount.TYPE_PRODUCT -> {
                    basketCalculator.calculateDiscountTypeProduct(
                        discount,
                        basket,
                        orderMode,
                        excludeXfmProducts,
                        listForActiveDiscountsResult
                    )
                }
                Discount.TYPE_NTH_PRODUCT -> {
                    basketCalculator.calculateDiscountTypeNth(
                        discount,
                        basket,
                        orderMode,
                        excludeXfmProducts,
                        listForActiveDiscountsResult
                    )
                }
                Discount.TYPE_COMBINATION -> {
                    basketCalculator.calculateDiscountTypeCombination(
                        discount,
                        basket,
                        orderMode,
                        excludeXfmProducts,
                        listForActiveDiscountsResult
                    )
                }
                Discount.TYPE_ORDER -> {
                    basketCalculator.calculateDiscountTypeOrder(
                        discount,
                        basket,
                        orderMode,
                        plasticBag,
                        excludeXfmProducts,
                        listForActiveDiscountsResult
                    )
                }
                else -> BigDecimal.ZERO
            }
            // STEP 6: add all discount for order total discount result
            totalDiscountPrice = totalDiscountPrice.add(discountPriceToBeAdded)
        }
        return totalDiscountPrice
    }

    /**
     * Method is responsible for calculating discount by type Product. This type of discount makes sure
     * product price is adjusted by fixed price, amount or percentage.
     * The given activeDiscountList gets populated with every applied discount and its amount.
     *
     * @param discount contains information about discounts.
     * @param basket contains information about basket products.
     * @param orderMode contains information about delivery, pickup and delivery and pickup order mode.
     * @param excludeXfmProducts whether excluded xfm products and their choices should be left out
     * @param activeDiscountList is going to be populated with information about discount and its amount
     *
     * @return total amount for correct discount from list.
     *
     */
    fun calculateDiscountTypeProduct(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>?,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        // Variable will be used to hold discount amount which will be later on added to final
        // total amount to be subtracted.
        var discountPriceToBeAdded = BigDecimal.ZERO

        /**
         * Discount has a list of size id groups, e.g. [[A, B], [C, D]].
         * Every size id of every group is matched against the basket products.
         */
        // Iterate over list until all of the list is tested or discount reached its product number limit
        val idGroups = discount.idGroups
        // Without id groups, no discount is given.
        if (idGroups != null && idGroups.size > 0) {
            // [ loop over [[A, B], [C, D]] list until it is not checked both element of list
            var applyDiscountOnNextProduct = true
            // keep track discount count applied
            var discountCount = 0

            // The product count limit is shared across all groups. Once it is reached, every
            // remaining group, size id and product is skipped.
            idGroups.forEach { size ->
                if (!applyDiscountOnNextProduct) return@forEach
                // Iterate over size
                // [[ loop over [A, B] list
                size.forEach { cacheSize ->
                    if (!applyDiscountOnNextProduct) return@forEach
                    // Iterate over basket
                    // [[[ loop over each product from basket environment
                    basket.forEach products@{ product ->

                        if (!orderMode.isOneOf(
                                OrderMode.PICKUP,
                                OrderMode.DINE_IN
                            ) && excludeXfmProducts && product.selectedSize.isExcludedFromMinimum
                        ) {
                            return@products
                        }

                        // This check stops further products of the same size id once the limit is
                        // reached in this iteration.
                        if (!applyDiscountOnNextProduct) return@products

                        // apply the discount on every product whose size id matches
                        if (product.selectedSize.sizeid == cacheSize) {
                            // Each matching product is discounted separately, with its choices
                            // only when the discount covers side dishes.
                            var price = product.getPrice(orderMode)
                            // If discount has also apply on side dishes aka choices then add associated
                            // choice prices for discount calculation
                            product.selectedChoices?.let { choices ->
                                if (discount.calculateSideDishes()) {
                                    // iterate over choices and get its amount based on order mode
                                    choices.forEach { choice ->
                                        // STEP 6: exclude xfm choices for discount calculation
                                        if (!orderMode.isOneOf(
                                                OrderMode.PICKUP,
                                                OrderMode.DINE_IN
                                            ) && excludeXfmProducts && choice.isExcludedFromMinimum
                                        ) {
                                            return@forEach
                                        }

                                        val choicePrice = choice.getPrice(orderMode)
                                        price = price.add(choicePrice)
                                    }
                                }
                            }

                            // STEP 4: calculate discount for products or choice and then add together to total discount amount
                            val currentProductDiscount = basketCalculator.calculateSingleDiscountAmount(discount, price)
                            // Amounts of zero or less are still added to the total but are not
                            // listed as active.
                            discountPriceToBeAdded = discountPriceToBeAdded.add(currentProductDiscount)

                            // add discount to list if discount amount is greater than 0
                            if (currentProductDiscount.compareTo(BigDecimal.ZERO) > 0 && activeDiscountList != null) {
                                activeDiscountList.add(
                                    ActiveDiscount(
                                        discount = discount,
                                        discountPrice = currentProductDiscount
                                    )
                                )
                            }

                            discountCount++

                            // check if discount have productNumber limit for discount. And if yes and discount count
                            // reached its limit. Then do not test product further for current discount
                            discount.getProductNumber()?.let { productNumber ->
                                applyDiscountOnNextProduct =
                                    discountCount < productNumber.toInt()
                            }
                        }
                    }
                }
            }
        }
        return discountPriceToBeAdded
    }

    /**
     * Calculates discount of type nth product. The matching product prices are sorted ascending and
     * the discount is applied on the cheapest ones.
     *
     * @param discount contains information about the discount.
     * @param basket contains information about basket products.
     * @param orderMode contains information about order mode type e.g. delivery
     * @param excludeXfmProducts whether excluded xfm products and their choices should be left out
     * @param activeDiscountList is going to be populated with information about discount and its amount
     *
     * @return discount amount needs to subtracted from order total price.
     */
    fun calculateDiscountTypeNth(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>?,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        // STEP 1: Initiate totalDiscountPrice which is a sum of all discount products prices.
        var totalDiscountPrice = BigDecimal.ZERO

        // initiate cheapest list of products. Later on we will going to add all products based on
        // idGroups like [[A, B], [C, D]]
        val productPrices = ArrayList<BigDecimal>()
        // STEP 2: Iterate over id groups
        discount.idGroups.forEach { discountIDGroup ->
            productPrices.clear()
            // STEP 2.1: Iterate over list of string id
            discountIDGroup.forEach { productId ->
                basket.forEach products@{ product ->

                    // STEP 3: If product from list and product from basket does not have same id then test next list
                    // for correct discount
                    if (product.selectedSize.sizeid != productId) {
                        return@products
                    }

                    // STEP 4: exclude xfm products and its choices for discount calculation
                    if (!orderMode.isOneOf(
                            OrderMode.PICKUP,
                            OrderMode.DINE_IN
                        ) && excludeXfmProducts && product.selectedSize.isExcludedFromMinimum
                    ) {
                        return@products
                    }

                    // STEP 5: get product price
                    var price = product.selectedSize.getPrice(orderMode)

                    // If discount has also apply on side dishes aka choices then add associated
                    // choice prices for discount calculation
                    product.selectedChoices?.let { choices ->
                        if (discount.calculateSideDishes()) {
                            choices.forEach { choice ->
                                // STEP 6: exclude xfm choices for discount calculation
                                if (!orderMode.isOneOf(
                                        OrderMode.PICKUP,
                                        OrderMode.DINE_IN
                                    ) && excludeXfmProducts && choice.isExcludedFromMinimum
                                ) {
                                    return@forEach
                                }

                                val choicePrice = choice.getPrice(orderMode)
                                price = price.add(choicePrice)
                            }
                        }
                    }

                    // STEP 7: add product price to list and sort in ascending order
                    productPrices.add(price)
                    // sort in ascending order so we can get cheapest product from list
                    productPrices.sort()
                }
            }

            // This loop runs once per id group, over the prices collected for that group only.
            // The round counter starts again at zero for each group.
            var applyDiscountOnNextProduct = true
            // keep track discount count applied
            var discountCount = 0

            // STEP 8: check if discount apply on list is still inside discount productNumber
            // STEP 8.1: check if discount apply on next product flag is still true. if it is false then do not loop it further
            while (productPrices.size >= discount.getProductNumber()
                    .trim { it <= ' ' }
                    .toInt() * (discountCount + 1) &&
                applyDiscountOnNextProduct
            ) {
                // calculate discount for the price at index discountCount
                val currentProductDiscount = basketCalculator.calculateSingleDiscountAmount(discount, productPrices[discountCount])

                totalDiscountPrice = totalDiscountPrice.add(currentProductDiscount)

                // add discount to list if discount amount is greater than 0
                if (currentProductDiscount.compareTo(BigDecimal.ZERO) > 0 && activeDiscountList != null) {
                    activeDiscountList.add(
                        ActiveDiscount(
                            discount = discount,
                            discountPrice = currentProductDiscount
                        )
                    )
                }

                discountCount++
                applyDiscountOnNextProduct = discount.repeat()
            }
        }

        return totalDiscountPrice
    }

    /**
     * Calculates discount of type combination. The discount is applied each time the basket
     * contains one product of every id group.
     *
     * @param discount contains information about the discount.
     * @param basket contains information about basket products.
     * @param orderMode contains information about order mode type e.g. delivery
     * @param excludeXfmProducts whether excluded xfm products and their choices should be left out
     * @param activeDiscountList is going to be populated with information about discount and its amount
     *
     * @return discount amount needs to subtracted from order total price.
     */
    fun calculateDiscountTypeCombination(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>?,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        var totalPrice = BigDecimal.ZERO

        // Make list of product which can be easily tracked for removal during looping
        val trackableProductsList = basket.toMutableList()

        // Keep doing this iteration until there is no product left
        while (trackableProductsList.isNotEmpty()) {
            // keep list of product which matches and should be removed from trackableProductsList after we found match
            val foundProductsFromCombiList = mutableListOf<Product>()
            // clone for checking without modifying trackableProductsList. if  all product match only then do modification to
            // trackable product list
            val mutableMatchingProductsProvider = trackableProductsList.toMutableList()

            var isCurrentProductMatch = false

            // Iterate over combination list and get match offer
            discount.idGroups.forEachIndexed { _, combinationList ->

                if (mutableMatchingProductsProvider.lastIndex >= 0) {
                    var productOnCurrentLocation = false
                    // loop over product and find match for each product from combi list
                    for (i in 0..mutableMatchingProductsProvider.lastIndex) {

                        val product = mutableMatchingProductsProvider[i]
                        // STEP 4.2: check if product matches combi then do
                        for (productId in combinationList) {

                            // A product with the anchor's size id marks the set as containing the
                            // anchor. Any other matching product still fills the group but does
                            // not set the flag.
                            if (product.selectedSize.sizeid == productId && product.selectedSize.sizeid == trackableProductsList[0].selectedSize.sizeid) {
                                // add all matching product. only from list and what is being checked
                                foundProductsFromCombiList.add(product)
                                // Removing by index while iterating is only possible because the
                                // loop is left right after the removal.
                                mutableMatchingProductsProvider.removeAt(i)
                                productOnCurrentLocation = true
                                // if product matches current product being checked then itemMatch flag is true
                                isCurrentProductMatch = true
                            } else if (product.selectedSize.sizeid == productId) {
                                foundProductsFromCombiList.add(product)
                                mutableMatchingProductsProvider.removeAt(i)
                                productOnCurrentLocation = true
                            }

                            // Product and combo list index is matched.
                            if (productOnCurrentLocation) break
                        }
                        if (productOnCurrentLocation) {
                            // This ends the scan for the current group only, because only the
                            // first matching product fills it. The next id group is then tried.
                            return@forEachIndexed
                        }
                    }
                }
            }

            // Case: If all iteration is complete and all combination has been matched or not from the combination
            if (foundProductsFromCombiList.size == discount.idGroups.size && isCurrentProductMatch) {
                var discountTotalPrice = BigDecimal.ZERO
                // check if each product has apply to discount
                // for each element of found
                for (foundProduct in foundProductsFromCombiList) {
                    if (!orderMode.isOneOf(
                            OrderMode.PICKUP,
                            OrderMode.DINE_IN
                        ) && excludeXfmProducts && foundProduct.shouldExcludeFromMinimum()
                    ) {
                        // Remove first product from trackableBasket
                        trackableProductsList.removeAt(0)
                        continue
                    }
                    // Product price might include choice too so lets initiate and add choice price
                    var price = foundProduct.getPrice(orderMode)
                    // If discount has also apply on side dishes aka choices then add associated
                    // choice prices for discount calculation
                    foundProduct.selectedChoices?.let { choices ->

                        if (discount.calculateSideDishes()) {
                            choices.forEach { choice ->
                                // STEP 6: exclude xfm choices for discount calculation
                                if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && excludeXfmProducts && choice.isExcludedFromMinimum) {
                                    return@forEach
                                }

                                val choicePrice = choice.getPrice(orderMode)
                                price += choicePrice
                            }
                        }
                    }

                    // finally add found product price to discount total price
                    discountTotalPrice = discountTotalPrice.add(price)

                    // Now remove the first product with the same size id from trackableProductsList
                    for (trackableProduct in trackableProductsList) {
                        if (foundProduct.selectedSize.sizeid == trackableProduct.selectedSize.sizeid) {
                            // The loop is left right after remove, so the list is never iterated
                            // again after it changes.
                            trackableProductsList.remove(trackableProduct)
                            break
                        }
                    }
                }

                // get discount price. Discount has own limits like amount, percent, amountTotal
                val currentProductDiscount = basketCalculator.calculateSingleDiscountAmount(discount, discountTotalPrice)

                totalPrice += currentProductDiscount

                // add discount to list if discount amount is greater than 0
                if (currentProductDiscount.compareTo(BigDecimal.ZERO) > 0 && activeDiscountList != null) {
                    activeDiscountList.add(ActiveDiscount(discount = discount, discountPrice = currentProductDiscount))
                }
            } else {
                // Remove first product from trackableBasket
                trackableProductsList.removeAt(0)
            }
        }

        return totalPrice
    }

    /**
     * Calculates discount of type order. The discount is applied on the order total including
     * plastic bag costs if the discount minimum amount is reached.
     *
     * @param discount contains information about the discount.
     * @param basket contains information about basket products.
     * @param orderMode contains information about order mode type e.g. delivery
     * @param plasticBag plastic bag whose costs are added to the order total.
     * @param excludeXfmProducts whether excluded xfm products and their choices should be left out
     * @param activeDiscountList is going to be populated with information about discount and its amount
     *
     * @return discount amount needs to subtracted from order total price.
     */
    fun calculateDiscountTypeOrder(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        plasticBag: PlasticBag?,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>?,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        // STEP 1: Initiate discount total for order current
        var discountTotal = BigDecimal.ZERO

        // STEP 1.1: return discount total if basket products are empty
        if (basket.isEmpty()) return discountTotal

        // STEP 2: get basket total
        val preDiscountTotal = basketCalculator.calculateBasketProductsTotal(basket, orderMode, excludeXfmProducts)
        // STEP 2.1: add plastic bag costs
        val planBagsCosts = basketCalculator.calculatePlasticBagCosts(
            basketProductCount = basket.size,
            orderMode = orderMode,
            unconvertedPlasticBag = plasticBag,
            currentOrderPrice = preDiscountTotal
        )
        // The minimum is checked against products plus plastic bags, before any other discount.
        val orderTotal = preDiscountTotal.add(planBagsCosts)

        // STEP 3: check if calculated orderPrice is greater than discount minimumOrderValueSubtotal if yes then apply discount
        val discountMinimumValue = discount.minimumAmount
        // A discount without a minimum always applies.
        if (discountMinimumValue == null || orderTotal.compareTo(discountMinimumValue) >= 0) {
            // calculate discount based on discount price or amount or precent
            val currentProductDiscount = basketCalculator.calculateSingleDiscountAmount(discount, orderTotal)

            discountTotal = discountTotal.add(currentProductDiscount)

            // add discount to list if discount amount is greater than 0
            if (currentProductDiscount.compareTo(BigDecimal.ZERO) > 0 && activeDiscountList != null) {
                activeDiscountList.add(ActiveDiscount(discount = discount, discountPrice = currentProductDiscount))
            }
        }

        return discountTotal
    }

    /**
     * Calculates discount amount based on discount object value.
     * @return discount amount
     */
    fun calculateSingleDiscountAmount(discount: Discount, currentOrderPrice: BigDecimal): BigDecimal {
        return when {
            // Only the first non-null field among price, amount and percentage is used.
            discount.price != null -> {
                // A fixed price discount is the difference between the current price and that
                // price. For example, 12.50 with a price of 9.00 gives 3.50.
                currentOrderPrice - discount.price!!
            }
            discount.amount != null -> {
                discount.amount!!
            }
            discount.percentage != null -> {
                // The percentage is given in whole units, so 15 becomes 0.15. For example, 20.00
                // times 0.15 gives 3.00 before roundAmount.
                currentOrderPrice
                    .multiply(discount.percentage!!.movePointLeft(2))
                    .roundAmount()
            }
            else -> {
                BigDecimal.ZERO
            }
        }
    }

    /**
     * Calculates the price of the plastic bags.
     * @return calculated plastic bags price in BigDecimal
     */
    fun calculatePlasticBagCosts(
        basketProductCount: Int,
        orderMode: OrderMode,
        unconvertedPlasticBag: PlasticBag?,
        currentOrderPrice: BigDecimal
    ): BigDecimal {
        var autoAddProductPrice = BigDecimal.ZERO

        unconvertedPlasticBag?.let {
            val autoAddProduct = BasketProductsConverter.convertAutoAddProduct(it)

            // A bag set for DELIVERY_AND_PICKUP applies in any mode. Any other bag applies only in
            // the order mode with the matching type.
            if (autoAddProduct.deliveryMethod.toInt() == OrderMode.DELIVERY_AND_PICKUP.type ||
                orderMode.type == autoAddProduct.deliveryMethod.toInt()
            ) {
                // get autoAddProductPrice based on number of bags count and order mode
                autoAddProductPrice = autoAddProduct.getBagsPrice(
                    orderMode,
                    autoAddProduct.getNumberOfBags(currentOrderPrice, basketProductCount)
                )
            }
        }
        // Without a bag, or with a bag for another mode, the cost is zero.
        return autoAddProductPrice
    }

    fun calculateDeliveryCosts(
        deliveryCostsList: List<DeliveryCostRange>?,
        currentOrderPrice: BigDecimal,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        val deliveryCostRange = basketCalculator.calculateDeliveryCost(deliveryCostsList, currentOrderPrice)
        return deliveryCostRange?.deliveryCost ?: BigDecimal.ZERO
    }

    fun calculateDeliveryCost(
        deliveryCostsList: List<DeliveryCostRange>?,
        currentOrderPrice: BigDecimal
    ): DeliveryCostRange? {
        deliveryCostsList?.forEach { range ->
            if (range.minimumOrderValue.compareTo(BigDecimal.ZERO) == 0 && range.maximumOrderValue.compareTo(BigDecimal.ZERO) == 0) {
                return range
            } else if (range.minimumOrderValue.compareTo(currentOrderPrice) <= 0 && range.maximumOrderValue.compareTo(BigDecimal.ZERO) == 0) {
                return range
            } else if (range.minimumOrderValue.compareTo(currentOrderPrice) <= 0 &&
                currentOrderPrice.compareTo(range.maximumOrderValue) < 0
            ) {
                return range
            }
        }

        // No list, an empty list, or a price below every range gives null, which callers treat as
        // no delivery cost.
        return null
    }

    /*
    Calculates the discount amount of the voucher for the current order price. Returns zero if the
    voucher minimum amount is not reached, otherwise the discount capped at the currentOrderPrice.
     */
    fun calculateVoucherDiscountAmount(voucher: Voucher, currentOrderPrice: BigDecimal): BigDecimal {
        // Below the voucher minimum nothing is deducted. At or above it, the deduction never
        // exceeds the current price. For example, a 2.00 plus 10 percent voucher on 30.00 gives
        // 5.00, but on 4.00 it is capped at 4.00.
        return if (currentOrderPrice >= voucher.minimumAmount) {
            when (voucher) {
                is CreditVoucher -> voucher.currentCredit
                is DiscountVoucher -> voucher.discountAmount +
                    currentOrderPrice.multiply((voucher.discountPercentage / 100F).toBigDecimal()).roundAmount()
            }.min(currentOrderPrice)
        } else {
            BigDecimal.ZERO
        }
    }

    /*
    Calculates the Takeaway Pay discount amount for the current order price. Returns the allowance
    amount capped at the currentOrderPrice.
    */
    fun calculateTakeawayPayDiscountAmount(allowance: Allowance, currentOrderPrice: BigDecimal): BigDecimal {
        // The allowance never deducts more than the current price. For example, an allowance of
        // 10.00 on a price of 7.50 deducts 7.50.
        return currentOrderPrice.min(allowance.amount)
    }

    fun calculateTransactionCosts(transactionCost: TransactionCost, currentOrderPrice: BigDecimal): BigDecimal {
        return when (transactionCost) {
            is TransactionCost.Percentage -> {
                // For example, 2 percent of 25.00 gives 0.50.
                currentOrderPrice.multiply(transactionCost.percentage.movePointLeft(2)).roundAmount()
            }
            is TransactionCost.Amount -> {
                transactionCost.amount
            }
        }
    }

    fun isMinimumOrderValueReached(
        deliveryDetails: DeliveryDetails,
        basket: Basket,
        orderMode: OrderMode,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        basketCalculator: BasketCalculator = this
    ): Boolean {
        // Modes other than delivery always count as having reached the minimum.
        if (orderMode != OrderMode.DELIVERY) return true

        val discountTotal = basketCalculator.calculateDiscountAmount(basket, discounts, orderMode, plasticBag, true)
        // Excluded products, excluded choices and their discounts are left out, the same as in
        // calculateAll.
        val orderValueSubtotal = basketCalculator.calculateBasketProductsTotal(basket, orderMode, true).subtract(discountTotal)

        val minimumOrderValue = deliveryDetails.minimumOrderCost

        // When both the subtotal and the minimum are zero, the comparison alone cannot decide the
        // result.
        val onlyXFMProductMinimumOrderValueCheck =
            orderValueSubtotal.compareTo(BigDecimal.ZERO) == 0 && minimumOrderValue.compareTo(BigDecimal.ZERO) == 0

        // In that case the result is false when the basket holds only excluded products. Otherwise
        // the subtotal must be at least the minimum.
        return !if (onlyXFMProductMinimumOrderValueCheck) {
            basket.hasOnlyXfmProducts()
        } else {
            orderValueSubtotal < minimumOrderValue
        }
    }
}
