package com.telvinor.android.core.cart

import com.telvinor.android.deprecateddata.ActiveDiscount
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.deprecateddata.Choice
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
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.orZero
import com.telvinor.android.roundAmount
import java.math.BigDecimal

object BasketTools {
    /**
     * Calculation order
     *
     * Order subtotal:
     *  1. Basket products total
     *  2. Plastic bag costs (if any)
     *  3. Discounts (if any)
     *  4. Delivery costs (if any)
     * Order total:
     *  5. Voucher costs (if any)
     *  6. Takeaway pay costs (if any)
     *  7. Transaction costs (if any)
     */

    fun calculateOrderSubtotal(
        basket: Basket,
        orderMode: OrderMode,
        deliveryDetails: DeliveryDetails?,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        excludeXfmProducts: Boolean = false
    ): BigDecimal {
        val basketProductsPrice = calculateBasketProductsTotal(basket, orderMode, excludeXfmProducts)
        val bagCosts = calculatePlasticBagCosts(basket.size, orderMode, plasticBag, basketProductsPrice)
        var currentOrderPrice = basketProductsPrice + bagCosts
        val discountAmount = calculateDiscountAmount(basket,
            discounts,
            orderMode,
            plasticBag,
            excludeXfmProducts)
        currentOrderPrice -= discountAmount
        // Delivery ranges are matched against the price after discounts, so a discount can move
        // the order into a costlier delivery range.
        if (orderMode == OrderMode.DELIVERY) {
            currentOrderPrice += calculateDeliveryCosts(deliveryDetails?.deliveryCostRanges,
                currentOrderPrice)
        }
        return currentOrderPrice
    }

    fun calculateOrderTotal(
        subtotal: BigDecimal,
        paymentComposition: PaymentComposition
    ): BigDecimal {
        var currentOrderPrice = subtotal

        paymentComposition.selectedVoucher?.voucher?.let {
            currentOrderPrice -= calculateVoucherDiscountAmount(it, currentOrderPrice)
        }

        paymentComposition.selectedAllowance?.allowance?.let {
            currentOrderPrice -= calculateTakeawayPayDiscountAmount(it, currentOrderPrice)
        }

        paymentComposition.selectedPaymentMethod?.transactionCost?.let {
            currentOrderPrice += calculateTransactionCosts(it, currentOrderPrice)
        }

        // Transaction costs are computed on the price after voucher and allowance. The final total
        // is clamped at zero, while the intermediate values may still be negative.
        return currentOrderPrice.max(BigDecimal.ZERO) // prevent negative costs
    }

    fun calculateBasketProductsTotal(
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean
    ): BigDecimal {
        var basketPrice = BigDecimal.ZERO
        for (product in basket) {
            // When excludeXfmProducts is set, only modes other than pickup and dine-in skip
            // excluded sizes and side dishes. Pickup and dine-in always count everything.
            if (!orderMode.isOneOf(OrderMode.PICKUP,
                    OrderMode.DINE_IN) && excludeXfmProducts && product.selectedSize.isExcludedFromMinimum
            ) {
                continue
            }
            var productPrice = product.getPrice(orderMode)
            if (product.selectedChoices != null) {
                for (sideDish in product.selectedChoices) {
                    if (!orderMode.isOneOf(OrderMode.PICKUP,
                            OrderMode.DINE_IN) && excludeXfmProducts && sideDish.isExcludedFromMinimum
                    ) {
                        continue
                    }
                    productPrice += sideDish.getPrice(orderMode)
                }
            }
            basketPrice += productPrice
        }
        return basketPrice
    }

    fun calculateAll(
        basket: Basket,
        orderMode: OrderMode,
        deliveryDetails: DeliveryDetails?,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        paymentComposition: PaymentComposition
    ): BasketDetailsDomainModel {
        val basketTotal = calculateBasketProductsTotal(basket, orderMode, false)
        val bagCosts = calculatePlasticBagCosts(basket.size, orderMode, plasticBag, basketTotal)

        var currentOrderPrice = basketTotal + bagCosts

        val availableDiscounts = mutableListOf<ActiveDiscount>()

        val discountAmount =
            calculateDiscountAmount(basket, discounts, orderMode, plasticBag, false, availableDiscounts)

        currentOrderPrice -= discountAmount

        // price after discounts, before delivery costs and payment adjustments
        val priceAfterDiscounts = currentOrderPrice

        // Null outside delivery or when no range fits, in which case no delivery cost is added.
        val selectedDeliveryCostRange = deliveryDetails.takeIf { orderMode == OrderMode.DELIVERY }
            ?.let { deliveryInfo ->
                calculateDeliveryCost(deliveryInfo.deliveryCostRanges, currentOrderPrice)?.also { range ->
                    currentOrderPrice += range.deliveryCost.orZero()
                }
            }

        // Voucher Discount Amount
        val voucherDiscountAmount =
            paymentComposition.selectedVoucher?.let { calculateVoucherDiscountAmount(it.voucher, currentOrderPrice) }
                ?.also { currentOrderPrice -= it }

        // Allowance Discount Amount
        val allowanceDiscountAmount =
            paymentComposition.selectedAllowance?.let { calculateTakeawayPayDiscountAmount(it.allowance, currentOrderPrice) }
                ?.also { currentOrderPrice -= it }

        val transactionCosts =
            paymentComposition.selectedPaymentMethod?.transactionCost?.let { calculateTransactionCosts(it, currentOrderPrice) }
                ?.also {
                    currentOrderPrice += it
                }

        // calculate minimum order value, basket
        val minimumOrderValueDetails = deliveryDetails.takeIf { orderMode == OrderMode.DELIVERY }?.let { _deliveryDetails ->
            val minimumOrderCost = _deliveryDetails.minimumOrderCost

            // The minimum-order figures use the exclusion basis and leave out bags and delivery,
            // unlike the displayed totals.
            val minimumProductTotal = calculateBasketProductsTotal(basket, orderMode, true)
            val minimumDiscountAmount = calculateDiscountAmount(basket, discounts, orderMode, plasticBag, true)
            val minimumOrderValue = minimumProductTotal - minimumDiscountAmount

            val containsExcludedProducts = basket.any {
                it.isProductExcludeFromMinimum || it.selectedChoices.any { it.isExcludedFromMinimum }
            }
            // Side dishes are not considered here, only the product flag.
            val containsIncludedProducts = basket.any { !it.isProductExcludeFromMinimum }

            val minimumOrderReached = minimumOrderValue >= minimumOrderCost
            // Example: a minimum of 15.00 and a value of 12.50 leave 2.50 missing. Any surplus is
            // reported as zero.
            val missingForMinimum = (minimumOrderCost - minimumOrderValue).max(BigDecimal.ZERO)

            BasketDetailsDomainModel.MinimumOrderValueDetails(
                productsTotalExcludingXfmProducts = minimumOrderValue,
                isMovReached = minimumOrderReached,
                remainingAmountToReachMov = missingForMinimum,
                minimumOrderValue = minimumOrderCost,
                hasXfmProduct = containsExcludedProducts,
                hasNonXfmProduct = containsIncludedProducts
            )
        }

        return BasketDetailsDomainModel(
            productsTotal = basketTotal,
            subtotal = priceAfterDiscounts,
            total = currentOrderPrice.max(BigDecimal.ZERO), // prevent negative costs
            plasticBagAmount = plasticBag?.let { plasticBag ->
                BasketDetailsDomainModel.PlasticBag(
                    name = plasticBag.name,
                    amount = bagCosts,
                )
            },
            discounts = availableDiscounts.map {
                BasketDetailsDomainModel.Discount(
                    it.discount.name,
                    it.discountPrice
                )
            },
            discountAmount = discountAmount,
            deliveryCostAmount = selectedDeliveryCostRange?.let { deliveryCostRange ->
                BasketDetailsDomainModel.DeliveryCost(
                    minimumOrderValue = deliveryCostRange.minimumOrderValue,
                    maximumOrderValue = deliveryCostRange.maximumOrderValue,
                    amount = deliveryCostRange.deliveryCost,
                )
            },
            transactionCostAmount = paymentComposition.selectedPaymentMethod?.let { transactionCosts.orZero() },
            voucherReductionAmount = paymentComposition.selectedVoucher?.voucher?.let {
                BasketDetailsDomainModel.Voucher(it.name, voucherDiscountAmount.orZero())
            },
            allowanceReductionAmount = paymentComposition.selectedAllowance?.allowance?.let {
                BasketDetailsDomainModel.Allowance(it.companyName, allowanceDiscountAmount.orZero())
            },
            minimumOrderValueDetails = minimumOrderValueDetails,
            paymentMethod = paymentComposition.selectedPaymentMethod?.paymentMethod
        )
    }

    fun calculateDiscountAmount(
        basket: Basket,
        discounts: List<DiscountAbstract>,
        orderMode: OrderMode,
        plasticBag: PlasticBag?,
        excludeXfmProducts: Boolean,
        listForActiveDiscountsResult: MutableList<ActiveDiscount>? = null
    ): BigDecimal {
        var result = BigDecimal.ZERO
        var discount: Discount
        for (discountWebApi in discounts) {
            discount = BasketProductsConverter.convertDiscount(discountWebApi)
            // A discount applies only when its own mode is DELIVERY_AND_PICKUP or equals the
            // current mode. Unknown type codes add nothing.
            if (discount.orderMode != OrderMode.DELIVERY_AND_PICKUP && discount.orderMode != orderMode) {
                continue
            }
            result += when (discount.type) {
                "1" -> calculateDiscountTypeProduct(discount,
                    basket,
                    orderMode,
                    excludeXfmProducts,
                    listForActiveDiscountsResult)

                "2" -> calculateDiscountTypeNth(discount,
                    basket,
                    orderMode,
                    excludeXfmProducts,
                    listForActiveDiscountsResult)

                "3" -> calculateDiscountTypeCombination(discount,
                    basket,
                    orderMode,
                    excludeXfmProducts,
                    listForActiveDiscountsResult)

                "4" -> calculateDiscountTypeOrder(discount,
                    basket,
                    orderMode,
                    plasticBag,
                    excludeXfmProducts,
                    listForActiveDiscountsResult)

                else -> BigDecimal.ZERO
            }
        }
        return result
    }

    /**
     * Calculate discount amount
     *
     * type1 => "if you buy 5 x ProductName X get Y% off" or "if you buy 5 x ProductName X get 5 EUR off"
     */
    private fun calculateDiscountTypeProduct(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>?
    ): BigDecimal {
        // get discount group ids (of articlesizes)
        var discountAmount: BigDecimal
        var total = BigDecimal.ZERO
        val discountIdGroups = discount.idGroups
        if (discountIdGroups != null && discountIdGroups.size > 0) {
            var product: Product
            var counter = 0

            // if any product has been found
            var productFound = true
            for (group in discountIdGroups) {
                if (!productFound) {
                    break
                }

                // run through each product of discount group
                for (groupArticleSizeId in group) {
                    if (!productFound) {
                        break
                    }

                    // select each product in basket
                    val basketIterator: Iterator<Product> = basket.iterator()
                    while (basketIterator.hasNext() && productFound == true) {
                        product = basketIterator.next()
                        if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)
                            && excludeXfmProducts === true
                            && product.selectedSize.isExcludedFromMinimum
                        ) {
                            continue
                        }
                        // A basket product matches when its size id is equal to the group id, and
                        // each match is discounted on its own price. Searching stops for every
                        // group once counter reaches productNumber. When productNumber is null,
                        // every match is discounted.
                        if (productFound === true && product.selectedSize.sizeid == groupArticleSizeId) {
                            // calculate price of product and related sid-dishes
                            discountAmount = product.getPrice(orderMode)
                            if (product.selectedChoices != null && discount.calculateSideDishes() === true) {
                                for (sideDish in product.selectedChoices) {
                                    if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && excludeXfmProducts === true && sideDish.isExcludedFromMinimum
                                    ) {
                                        continue
                                    }
                                    discountAmount += sideDish.getPrice(orderMode)
                                }
                            }

                            // calculate the discount
                            discountAmount = calculateSingleDiscountAmount(discount, discountAmount)
                            total += discountAmount

                            // add this active discount to the list if it is not zero
                            if (discountAmount > BigDecimal.ZERO === true && activeDiscountList != null) {
                                activeDiscountList.add(ActiveDiscount(discount, discountAmount))
                            }
                            counter++

                            // check if discount won't be stackable
                            val numberOfProducts = discount.productNumber
                            if (numberOfProducts != null) {
                                if (counter >= numberOfProducts.toInt()) {
                                    productFound = false
                                }
                            }
                        }
                    }
                }
            }
        }
        return total
    }

    /**
     * Calculate discount amount
     *
     * type2 => "when you buy 2 products get cheapest for free", the cheapest product will be discounted by Y%,
     * if you remove a sidedish from this product it will be considered as another product
     */
    private fun calculateDiscountTypeNth(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>?
    ): BigDecimal {
        // get discount group ids (of articlesizes)
        var total = BigDecimal.ZERO
        val articleSizeIDGroups = discount.idGroups
        var product: Product
        var sideDish: Choice

        // containß products given an article size ids of the discount group
        val productsList: MutableList<BigDecimal> = ArrayList()

        /*
         * get iterator over groups of ids of article sizes
         * example , (1111,1112), (2222,2223)... those groups are separated by comma
         */for (group in articleSizeIDGroups) {
            productsList.clear()
            // run through each product of discount group
            for (groupArticleSizeId in group) {
                // select each product in basket
                val basketIterator: Iterator<Product> = basket.iterator()
                while (basketIterator.hasNext()) {
                    product = basketIterator.next()
                    if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && excludeXfmProducts === true && product.selectedSize.isExcludedFromMinimum) {
                        continue
                    }
                    if (product.selectedSize.sizeid == groupArticleSizeId) {
                        // calculate price of product and related sid-dishes
                        var subtotal: BigDecimal = product.selectedSize.getPrice(orderMode)
                        if (product.selectedChoices != null && discount.calculateSideDishes() === true) {
                            val choiceIt: Iterator<Choice> = product.selectedChoices
                                .iterator()
                            while (choiceIt.hasNext()) {
                                sideDish = choiceIt.next()
                                if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && excludeXfmProducts === true && sideDish.isExcludedFromMinimum) {
                                    continue
                                }
                                subtotal += sideDish.getPrice(orderMode)
                            }
                        }

                        // add the price to the list
                        productsList.add(subtotal)

                        // sort the list
                        productsList.sort()
                    }
                }
            }

            // productsList is cleared at the start of every group, so each group counts only its
            // own matched prices, and multiplicator restarts at zero for every group.
            var multiplicator = 0

            // a flag in case only happen one discount for this product group
            var moreOfferedProductsInList = true
            // A discount applies once for every productNumber matched prices: with productNumber 2
            // and five matched prices the loop runs for sizes 2 and 4, so at most twice, and only
            // once when repeat() is false. Each pass discounts productsList[multiplicator], the
            // cheapest, then the next cheapest, because the list is kept sorted ascending.
            while (productsList.size >= discount.productNumber!!.trim { it <= ' ' }.toInt() * (multiplicator + 1) && moreOfferedProductsInList) {

                // calculate the discount
                val discountAmount: BigDecimal = calculateSingleDiscountAmount(discount, productsList[multiplicator])
                total += discountAmount

                // add this active discount to the list if it is not zero
                if (discountAmount > BigDecimal.ZERO && activeDiscountList != null) {
                    activeDiscountList.add(ActiveDiscount(discount, discountAmount))
                }

                // increase the multiplier
                multiplicator++

                // check if discount won't be stackable
                if (!discount.repeat()) {
                    moreOfferedProductsInList = false
                }
            }
        }
        return total
    }

    /**
     * Calculate discount amount
     *
     * type3 => "if you buy X get Y for same Z prize"
     */
    private fun calculateDiscountTypeCombination(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>?
    ): BigDecimal {
        // get discount group ids (of articlesizes)
        var total = BigDecimal.ZERO
        var discountAmount: BigDecimal
        val articleSizeIDGroups = discount.idGroups

        // iterate basket while it still have items
        val basketList: MutableList<Product> = basket.toMutableList()
        while (basketList.size > 0) {
            // containß products given an article size ids of the discount group
            val productsList: MutableList<Product> = ArrayList()

            // copy of the remaining basket items that can still be matched
            val auxiliarList: MutableList<Product> = basketList.toMutableList()

            // whether the first remaining basket item is part of this combination
            var priceDifference = false

            // get iterator over groups of ids of article sizes
            // example , (1111,1112,1113), (2222,2223) ... those groups are separated by comma
            for (group in articleSizeIDGroups) {

                // get iterator over ids of article sizes
                // example , 1111,1112,1113 ... those ids are separated by comma
                // test if there's any product in basket related to ids of this group
                productSearch@ for (product in auxiliarList) {

                    // test discovered price between group products
                    for (groupArticleSizeId in group) {

                        // if product is related, we move it to productsList, otherwise we don't change
                        if (product.selectedSize.sizeid == groupArticleSizeId
                            && product.selectedSize.sizeid == basketList[0].selectedSize.sizeid
                        ) {
                            productsList.add(product)
                            // Removing from auxiliarList while iterating it is followed at once by
                            // a labelled break out of that iteration, so the iterator is never
                            // advanced after the change.
                            auxiliarList.remove(product)
                            priceDifference = true
                            break@productSearch
                        } else if (product.selectedSize.sizeid == groupArticleSizeId) {
                            productsList.add(product)
                            auxiliarList.remove(product)
                            break@productSearch
                        }
                    }
                }
            }

            // A combination counts only when every group matched one item and one of those matches
            // has the same size id as basketList[0]. Otherwise that head item is dropped and the
            // search restarts from the next remaining item, so the loop always ends.
            if (productsList.size == articleSizeIDGroups.size && priceDifference) {

                // calculate price of product and related sid-dishes
                var subtotal = BigDecimal.ZERO
                productLoop@ for (product in productsList) {
                    if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && excludeXfmProducts === true && product.shouldExcludeFromMinimum()) {
                        // An excluded product drops the head item instead of the item with its own
                        // size id, and its price is left out of the subtotal that gets discounted.
                        basketList.removeAt(0)
                        continue
                    }
                    subtotal += product.getPrice(orderMode)
                    if (product.selectedChoices != null && discount.calculateSideDishes() === true) {
                        for (sideDish in product.selectedChoices) {
                            if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && excludeXfmProducts === true && sideDish.isExcludedFromMinimum) {
                                continue
                            }
                            subtotal += sideDish.getPrice(orderMode)
                        }
                    }

                    // removing all items that has been worked (while iteration will not finish)
                    for (bBasketItem in basketList) {
                        if (product.selectedSize.sizeid == bBasketItem.selectedSize.sizeid) {
                            basketList.remove(bBasketItem)
                            break
                        }
                    }
                }

                // calculate the discount
                discountAmount = calculateSingleDiscountAmount(discount, subtotal)
                total += discountAmount

                // add this active discount to the list if it is not zero
                if (discountAmount > BigDecimal.ZERO && activeDiscountList != null) {
                    activeDiscountList.add(ActiveDiscount(discount, discountAmount))
                }
            } else {

                // removing current product from basket for next iteration
                basketList.removeAt(0)
            }
        }
        return total
    }

    /**
     * Calculate discount amount
     *
     * type4 => discount on the whole order
     *
     * Applies the discount if and only if there are products in the basket
     *
     */
    private fun calculateDiscountTypeOrder(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        plasticBag: PlasticBag?,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>?
    ): BigDecimal {
        var discountAmount: BigDecimal
        var total = BigDecimal.ZERO

        // if there is no minimum amount specified, just calculate it
        if (basket.isNotEmpty()) {
            val basketTotal = calculateBasketProductsTotal(basket, orderMode, excludeXfmProducts)
            val orderSubtotal = basketTotal
                .plus(calculatePlasticBagCosts(basket.size, orderMode, plasticBag, basketTotal))

            // The minimum is checked against products plus bags, before any other discount. Each
            // order discount sees the same base, so two percentage discounts do not compound.
            if (discount.minimumAmount == null || orderSubtotal >= discount.minimumAmount) {
                // calculate the discount
                discountAmount = calculateSingleDiscountAmount(discount, orderSubtotal)
                total += discountAmount


                // add this active discount to the list if it is not zero
                if (discountAmount > BigDecimal.ZERO && activeDiscountList != null) {
                    activeDiscountList.add(ActiveDiscount(discount, discountAmount))
                }
            }
        }
        return total
    }

    /**
     * Returns the discount amount for a single discount object given a current order price. Some
     * discount object is not related to the current price of order, in this case we the calling for
     * this method has no sense, no matter what value comes in currentOrderPrice. In other hand if
     * the discount object is related to the current price of order, in this case we must get that
     * price and pass it to this method.
     *
     * @param discount          The discount object.
     * @param currentOrderPrice The current price of order.
     * @return
     */
    private fun calculateSingleDiscountAmount(
        discount: Discount,
        currentOrderPrice: BigDecimal
    ): BigDecimal {
        val price = discount.price
        val amount = discount.amount
        val percentage: BigDecimal? = discount.percentage
        var discountAmount: BigDecimal

        // If the Discount is related to specific price (for products type 2, for example)
        if (price != null) {
            //return price value
            discountAmount = currentOrderPrice.subtract(price)
        } else {

            // If the discount is related to fixed price (for products type 1 and 3, for example, and for type 4 there is no fixed value)
            if (amount != null) {

                // return amount value
                discountAmount = amount!!
            } else {
                discountAmount = BigDecimal.ZERO

                // If the discount is related to a percentage (for products type 1 and 3, for example, and for type 4 there is no percentage)
                if (percentage != null) {

                    //calculate percentage and return this value
                    val percentageCosts = currentOrderPrice
                        .multiply(percentage!!.movePointLeft(2))
                    // Example: 12% of 25.00 is 3.00.
                    discountAmount = percentageCosts.roundAmount()
                }
            }
        }
        return discountAmount
    }

    /**
     * If order mode is type order mode or basket/order contains products with delivery option by
     * delivery/pickup accordingly calculates bag costs.
     *
     * @param unconvertedPlasticBag
     * @param currentOrderPrice
     * @return
     */
    fun calculatePlasticBagCosts(
        basketProductCount: Int,
        orderMode: OrderMode,
        unconvertedPlasticBag: PlasticBag?,
        currentOrderPrice: BigDecimal
    ): BigDecimal {
        var result = BigDecimal.ZERO
        if (unconvertedPlasticBag != null) {
            val plasticBag = BasketProductsConverter.convertAutoAddProduct(unconvertedPlasticBag)
            // The null check guards both mode comparisons, so a null deliveryMethod adds no bag
            // costs.
            if (plasticBag.deliveryMethod != null && (OrderMode.DELIVERY_AND_PICKUP.type == plasticBag.deliveryMethod!!.toInt()
                || orderMode.type == plasticBag.deliveryMethod!!.toInt())
            ) {
                result = plasticBag.getBagsPrice(orderMode, plasticBag.getNumberOfBags(currentOrderPrice, basketProductCount))
            }
        }
        return result
    }

    /**
     * Get delivery costs by displace in which the order fits relying on its current total price
     * (remember ranges of delivery are [MinCost - MaxCost)).
     *
     * @param deliveryCostsList List of delivery costs.
     * @param currentOrderPrice the current price of order.
     * @return deliveryCost Amount corresponding with the current order price that fits in an a
     * delivery cost object. If no delivery cost is found, returns delivery cost equal 0.
     */
    fun calculateDeliveryCosts(
        deliveryCostsList: List<DeliveryCostRange>?,
        currentOrderPrice: BigDecimal
    ): BigDecimal {
        val deliveryCostRange: DeliveryCostRange? = calculateDeliveryCost(deliveryCostsList, currentOrderPrice)
        val deliveryCosts = deliveryCostRange?.deliveryCost ?: BigDecimal.ZERO
        return deliveryCosts
    }
    /**
     * Use the provided list of delivery costs to find the DeliveryCost that fits in the current order total price
     *
     * @param deliveryCostsList
     * @param currentOrderPrice
     * @return
     */
    fun calculateDeliveryCost(deliveryCostsList: List<DeliveryCostRange>?, currentOrderPrice: BigDecimal): DeliveryCostRange? {
        deliveryCostsList?.forEach {
            // Ranges are checked in list order and the first fit wins. A range with both bounds at
            // zero always matches. A maximum of zero means there is no upper bound. Otherwise the
            // range is half-open, [min, max). Example: with ranges [0,15) costing 2.50 and [15,0)
            // costing 0, a price of 15.00 costs 0.
            if (it.minimumOrderValue.compareTo(BigDecimal.ZERO) == 0 && it.maximumOrderValue.compareTo(BigDecimal.ZERO) == 0) {
                return it
            } else if (it.minimumOrderValue <= currentOrderPrice && it.maximumOrderValue.compareTo(BigDecimal.ZERO) == 0) {
                return it
            } else if (it.minimumOrderValue <= currentOrderPrice && currentOrderPrice < it.maximumOrderValue) {
                return it
            }
        }
        return null
    }

    /**
     * Calculate the voucher discount amount, depending on the the kind of voucher, the discount will
     * be a static value or a percentage.
     *
     * @param voucher           The selected voucher for discount.
     * @param currentOrderPrice The current price of order.
     * @return
     */
    fun calculateVoucherDiscountAmount(
        voucher: Voucher,
        currentOrderPrice: BigDecimal
    ): BigDecimal {
        // A price below the voucher minimum gets no discount. The result is capped at the current
        // price, so the voucher never pushes the price below zero. Example: a fixed amount of 2.00
        // plus 10% of 30.00 gives 5.00.
        if (currentOrderPrice < voucher.minimumAmount) return BigDecimal.ZERO
        return when (voucher) {
            is CreditVoucher -> voucher.currentCredit
            is DiscountVoucher -> {
                val (_, _, _, _, _, _, _, fixedAmount, percentage) = voucher
                // The Float percentage is converted through its string form, so BigDecimal keeps
                // the decimal digits shown instead of the binary expansion of the float.
                fixedAmount + currentOrderPrice.multiply(BigDecimal(percentage.div(100f).toString()))
                    .roundAmount()
            }
        }.min(currentOrderPrice)
    }

    /**
     * Calculate the Takeaway Pay discount amount.
     *
     * @param allowance         The takeaway pay selected allowance for discount
     * @param currentOrderPrice The current price of order.
     * @return
     */
    fun calculateTakeawayPayDiscountAmount(
        allowance: Allowance,
        currentOrderPrice: BigDecimal
    ): BigDecimal {
        // The allowance covers at most the remaining price.
        return currentOrderPrice.min(allowance.amount)
    }

    /**
     * Calculate the transaction costs, depending on the the kind of transaction cost, the discount will
     * be a static value or a percentage.
     *
     * @param transactionCost   The selected transaction cost for discount.
     * @param currentOrderPrice The current price of order.
     * @return
     */
    fun calculateTransactionCosts(transactionCost: TransactionCost, currentOrderPrice: BigDecimal): BigDecimal {
        return when (transactionCost) {
            is TransactionCost.Percentage ->
                currentOrderPrice.multiply(transactionCost.percentage.movePointLeft(2)).roundAmount()
            is TransactionCost.Amount -> transactionCost.amount
        }
    }

    /**
     * Check if running order fits in its minimum order cost, if that its true or if order mode does not need
     * minimum order cost returns true. If minimum order is calculated by exclusion, get it
     * considering only the articles that does not compute for minimum order and
     * if user order mode greet these articles may not be computed in order minimum
     * value.
     *
     * @return True order value fits on minimum order cost or order mode does not use minimum order cost.
     * False if mode order cost does fits on minimum order price.
     */
    fun isMinimumOrderValueReached(
        deliveryDetails: DeliveryDetails,
        basket: Basket,
        orderMode: OrderMode,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?
    ): Boolean {
        val discountAmount = calculateDiscountAmount(basket, discounts, orderMode, plasticBag, true)
        // do not take xfm products in account for reaching minimum order value
        val currentOrderPrice = calculateBasketProductsTotal(basket, orderMode, true) - discountAmount
        val minimumOrderRequired =
            if (orderMode == OrderMode.DELIVERY) {
                deliveryDetails.minimumOrderCost
            } else {
                BigDecimal.ZERO
            }
        return when {
            // An empty subtotal counts as reached, except for a delivery basket holding only
            // excluded products. Note that == on BigDecimal compares scale too, so 0.00 does not
            // equal ZERO here.
            currentOrderPrice == BigDecimal.ZERO && orderMode == OrderMode.DELIVERY && basket.hasOnlyXfmProducts() -> false
            currentOrderPrice == BigDecimal.ZERO -> true
            currentOrderPrice >= minimumOrderRequired -> true
            else -> false
        }
    }
}
