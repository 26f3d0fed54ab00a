/*
 * Keeps a shopping cart of products keyed by unique id, together with merged discounts, auto-add
 * items, an optional payment method, voucher and delivery area, and works out what the order
 * costs. The editing methods only change stored entries and amounts. The price fields are
 * refreshed only by update, which clears the previous result and then, in a fixed order, applies
 * discounts, the minimum-order check for delivery, auto-add products, delivery costs, the voucher
 * and transaction costs. The delivery area, payment method and voucher must be set before update
 * runs for their effects to appear. reorder rebuilds the product map from an earlier order,
 * checked against the current menu.
 */
package com.telvinor.android.repositories.cart.model

import com.telvinor.android.repositories.cart.model.cartitems.CartAutoAddProduct
import com.telvinor.android.repositories.cart.model.cartitems.CartDiscount
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.deliveryarea.DeliveryArea
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.ProductStatus
import com.telvinor.android.repositories.enums.ReorderStatus
import com.telvinor.android.repositories.enums.SwitchDeliveryTypeStatus
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import com.telvinor.android.repositories.menu.model.products.AutoAddProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.time.TimeUtils
import com.telvinor.android.repositories.voucher.model.Voucher
import java.math.BigDecimal
import java.util.Calendar

/**
 * Every price, count-derived flag and list below except products reflects the last update or
 * clearCalculation call; the editing methods do not refresh them.
 */
open class Cart(val id: String) : ICart {
    var isCheckoutAllowed: Boolean = false
        private set
    var paymentMethod: PaymentMethodAbstract? = null
        private set
    var voucher: Voucher? = null
        private set
    /**
     * Keyed by CartProduct.uniqueId, so adding a product whose uniqueId is already present raises
     * the stored entry's amount instead of creating a second entry.
     */
    var products: MutableMap<String, CartProduct> = mutableMapOf()
        private set
    var autoAddProducts: MutableList<CartAutoAddProduct> = mutableListOf()
        private set
    /**
     * Entries are merged by add(CartDiscount) when id, price and movPrice all match, and each
     * entry carries its own amount.
     */
    var discounts: MutableList<CartDiscount> = mutableListOf()
        private set
    var totalPrice: BigDecimal = BigDecimal.ZERO
        private set
    /**
     * Set only by update for DELIVERY when at least one product counts toward the minimum, and
     * floored at 0.00.
     */
    var totalMovPrice: BigDecimal = BigDecimal.ZERO
        private set
    var transactionCosts: BigDecimal = BigDecimal.ZERO
        private set
    /**
     * Publicly settable; when false, add and reorder refuse with RESTAURANT_CLOSED, while the
     * quantity, remark and remove methods still change the cart.
     */
    var isEnabled: Boolean = true
    var deliveryCosts: BigDecimal = BigDecimal.ZERO
        private set
    /**
     * While null, calculateDeliveryCosts returns zero and validateMinimumOrderValue fails for
     * delivery.
     */
    internal var deliveryArea: DeliveryArea? = null

    /**
     * Checks run in order closed, zero amount, unavailable. Only zero is rejected, so a negative
     * amount is added as is: adding -2 to an entry of 3 leaves 1.
     */
    override fun add(cartProduct: CartProduct, amount: Int): ProductStatus {
        if (!isEnabled) {
            return ProductStatus.RESTAURANT_CLOSED
        }

        if (amount == 0) {
            return ProductStatus.ZERO_AMOUNT
        }

        if (!cartProduct.isAvailable) {
            return ProductStatus.CATEGORY_UNAVAILABLE
        }

        // For an existing entry the passed object is discarded and only the stored amount grows,
        // e.g. 2 plus 3 gives 5.
        products[cartProduct.uniqueId]?.let {
            it.amount += amount
            return ProductStatus.SUCCESS
        }

        // A new entry stores the passed object itself, with its amount overwritten, so the caller
        // holds a live reference to the cart entry.
        cartProduct.amount = amount
        products[cartProduct.uniqueId] = cartProduct

        return ProductStatus.SUCCESS
    }

    override fun add(cartProduct: CartProduct) = add(cartProduct, 1)

    /**
     * True only if an entry with that uniqueId existed and was removed.
     */
    override fun remove(cartProduct: CartProduct) = products.remove(cartProduct.uniqueId) != null

    override fun setProductQuantity(cartProduct: CartProduct, quantity: Int) =
        setProductQuantityById(cartProduct.uniqueId, quantity)

    /**
     * The quantity is written as given, with no range check, and an entry set to zero stays in the
     * map.
     */
    override fun setProductQuantityById(productId: String, quantity: Int): Boolean {
        products[productId]?.let {
            it.amount = quantity
            return true
        }
        return false
    }

    /**
     * Returns false both for an unknown id and for an entry already at zero.
     */
    override fun decrementProductById(id: String): Boolean {
        products[id]?.let {
            // The check refuses to decrement an amount of zero, so the amount never becomes
            // negative; the entry is never removed here.
            return if (it.amount > 0) {
                --it.amount
                true
            } else {
                false
            }
        }
        return false
    }

    override fun decrement(cartProduct: CartProduct) = decrementProductById(cartProduct.uniqueId)

    override fun incrementProductById(id: String): Boolean {
        products[id]?.let {
            ++it.amount
            return true
        }
        return false
    }

    override fun increment(cartProduct: CartProduct) = incrementProductById(cartProduct.uniqueId)

    override fun removeProductById(id: String): Boolean {
        return products.remove(id) != null
    }

    override fun setProductRemark(product: CartProduct, remark: String) = setProductRemarkById(product.uniqueId, remark)

    /**
     * Passes the remark to addComment on the stored entry; false when the id is unknown.
     */
    override fun setProductRemarkById(id: String, remark: String): Boolean {
        products[id]?.let {
            it.addComment(remark)
            return true
        }
        return false
    }

    /**
     * A null discount is ignored. A discount with the same id but a different price or movPrice
     * becomes its own entry, and on a match the passed object is dropped after the existing amount
     * is raised.
     */
    override fun add(cartDiscount: CartDiscount?) {
        cartDiscount?.let {
            discounts.firstOrNull { cartDiscount: CartDiscount -> cartDiscount.id == it.id && cartDiscount.price == it.price && cartDiscount.movPrice == it.movPrice }?.let { discount: CartDiscount ->
                ++discount.amount
                return
            }
            discounts.add(it)
        }
    }

    override fun remove(cartDiscount: CartDiscount) {
        TODO("not implemented")
    }

    override fun update(menu: Menu, deliveryType: DeliveryType) {
        // For the combined type only totalPrice is reset to 0.00 and clearCalculation is not
        // called, so the other derived fields keep their earlier values.
        if (deliveryType == DeliveryType.DELIVERY_AND_PICKUP) {
            println("Cart::update() wrong deliveryType: $deliveryType")
            totalPrice = BigDecimal("0.00")
            return
        }
        // Required first because discounts and autoAddProducts are appended to rather than
        // replaced; without it every update would count them again.
        clearCalculation()
        // With no products, or only entries at amount zero, everything stays at 0.00 and checkout
        // stays disallowed.
        if (getTotalProducts() == 0) {
            return
        }
        val cal = Calendar.getInstance(TimeUtils.getTimeZone("NL"))
        // Discounts are gathered before any totals because validateDiscount receives this cart and
        // reads its products.
        calculateDiscounts(menu.getDiscounts(cal), deliveryType)
        if (deliveryType == DeliveryType.DELIVERY) {
            // If every product is excluded from the minimum, this block is skipped and checkout
            // stays false from clearCalculation.
            if (getTotalMovProducts() > 0) {
                totalMovPrice = getMovTotalPrice(deliveryType)
                // Discount savings can exceed the subtotal: 12.00 minus 15.00 gives -3.00, which
                // is floored to 0.00 below.
                totalMovPrice = totalMovPrice.minus(calculateMovPriceFromDiscounts(discounts, deliveryType))
                if (totalMovPrice < BigDecimal.ZERO) {
                    totalMovPrice = BigDecimal("0.00")
                }
                isCheckoutAllowed = false
                if (validateMinimumOrderValue(totalMovPrice, deliveryType)) {
                    isCheckoutAllowed = true
                }
            }
        } else {
            // Pickup is always allowed once the cart holds products.
            isCheckoutAllowed = true
        }
        // Order value is base total minus matching discounts, floored at zero: 8.00 minus 10.00
        // becomes 0.
        var orderValue = getBaseTotalPrice(deliveryType)
        orderValue = orderValue.minus(getDiscountTotalPrice(deliveryType))
        if (orderValue < BigDecimal.ZERO) {
            orderValue = BigDecimal.ZERO
        }
        // Auto-add prices are added after the floor, so they are charged even when discounts cover
        // all products.
        orderValue += calculateAutoAddProducts(orderValue, menu.autoAddProducts, deliveryType)
        if (deliveryType == DeliveryType.DELIVERY) {
            // Delivery costs are looked up on the value including auto-add products but before
            // voucher and transaction costs, and rounded to cents before being added.
            deliveryCosts = calculateDeliveryCosts(orderValue).setScale(2, BigDecimal.ROUND_HALF_UP)
            orderValue = orderValue.plus(deliveryCosts)
        }
        // The voucher is subtracted only when it validates against this value and the products;
        // the result may fall to zero or below, and then no transaction costs are computed.
        voucher?.let {
            if (it.validate(orderValue, products)) {
                orderValue -= it.discount
            }
        }
        // Transaction costs are based on the value after the voucher and are also added to the
        // voucher's remainingPayment.
        if (orderValue > BigDecimal.ZERO) {
            paymentMethod?.let {
                transactionCosts = calculateTransactionCosts(orderValue, paymentMethod!!)
                if (transactionCosts > BigDecimal.ZERO) {
                    orderValue += transactionCosts
                    voucher?.also { arg ->
                        arg.remainingPayment += transactionCosts
                    }
                }
            }
        }
        // Only the final value is rounded half up to cents; intermediate sums other than delivery
        // costs keep full precision.
        totalPrice = orderValue.setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * Plain sum of product totals for the type, without discounts, auto-add items or costs.
     */
    override fun getBaseTotalPrice(deliveryType: DeliveryType): BigDecimal {
        var price: BigDecimal = BigDecimal.ZERO
        products.values.forEach {
            price += it.getTotalPrice(deliveryType)
        }
        return price
    }

    /**
     * Runs a full update, so all derived fields are rewritten as a side effect.
     */
    override fun getUpdatedTotalPrice(menu: Menu, deliveryType: DeliveryType): BigDecimal {
        update(menu, deliveryType)
        return totalPrice
    }

    override fun getAutoAddProductPrice(deliveryType: DeliveryType): BigDecimal {
        var price: BigDecimal = BigDecimal.ZERO
        autoAddProducts.forEach {
            price += it.getPrice(deliveryType)
        }
        return price
    }

    /**
     * Appends one CartAutoAddProduct per menu entry that supports the delivery type, then returns
     * the price of the whole list, so entries left from an earlier call are counted again unless
     * clearCalculation ran first.
     */
    override fun calculateAutoAddProducts(
        price: BigDecimal,
        autoAddProducts: LinkedHashMap<String, AutoAddProduct>,
        deliveryType: DeliveryType
    ): BigDecimal {
        autoAddProducts.values.forEach {
            if (it.isDeliveryTypeSupported(deliveryType)) {
                this.autoAddProducts.add(CartAutoAddProduct(it))
            }
        }
        return getAutoAddProductPrice(deliveryType)
    }

    /**
     * Discounts tagged DELIVERY_AND_PICKUP count toward both delivery types.
     */
    override fun getDiscountTotalPrice(deliveryType: DeliveryType): BigDecimal {
        var price: BigDecimal = BigDecimal.ZERO
        discounts.forEach {
            if (it.deliveryType == deliveryType || it.deliveryType == DeliveryType.DELIVERY_AND_PICKUP) {
                price += it.totalPrice
            }
        }
        return price
    }

    /**
     * Each supported discount's validateDiscount results go through add(CartDiscount) for merging;
     * the return value is the cart's own list, not a copy.
     */
    override fun calculateDiscounts(discounts: ArrayList<DiscountAbstract>, deliveryType: DeliveryType): List<CartDiscount> {
        discounts.forEach {
            if (it.isDeliveryTypeSupported(deliveryType)) {
                it.validateDiscount(this, deliveryType).forEach { cartDiscount ->
                    add(cartDiscount)
                }
            }
        }
        return this.discounts
    }

    /**
     * Zero for pickup; otherwise sums totalMovPrice of every given discount regardless of its
     * delivery type, rounded to cents.
     */
    override fun calculateMovPriceFromDiscounts(discounts: List<CartDiscount>, deliveryType: DeliveryType): BigDecimal {
        if (deliveryType == DeliveryType.PICKUP) {
            return BigDecimal.ZERO
        }
        var price: BigDecimal = BigDecimal.ZERO
        discounts.forEach {
            price += it.totalMovPrice
        }
        return price.setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    override fun setDeliveryArea(deliveryArea: DeliveryArea) {
        this.deliveryArea = deliveryArea
    }

    /**
     * Ranges are scanned in order and a later match overwrites an earlier one, so the last
     * matching range wins. A till of zero means no upper bound: with ranges 0 to 20 at 2.50 and 20
     * to 0 at 0.00, a value of 20.00 matches only the second and costs nothing. A value of zero or
     * less always costs zero.
     */
    override fun calculateDeliveryCosts(price: BigDecimal): BigDecimal {
        var costs: BigDecimal = BigDecimal.ZERO
        if (price > BigDecimal.ZERO) {
            this.deliveryArea?.ranges?.forEach {
                if (price >= it.from && (price < it.till || it.till.compareTo(BigDecimal.ZERO) == 0)) {
                    costs = it.cost
                }
            }
        }
        return costs
    }

    /**
     * Returns the shortfall to the minimum, e.g. minimum 15.00 and price 11.50 give 3.50; 0.00
     * without an area or once the minimum is met.
     */
    override fun calculateRequiredMinimumOrderValue(price: BigDecimal): BigDecimal {
        this.deliveryArea?.let {
            if (price < it.minimumOrderCost) {
                return (it.minimumOrderCost - price).setScale(2, BigDecimal.ROUND_HALF_UP)
            }
        }
        return BigDecimal("0.00")
    }

    /**
     * For pickup the plain base total is used and exclusions are ignored; for delivery excluded
     * products are skipped.
     */
    override fun getMovTotalPrice(deliveryType: DeliveryType): BigDecimal {
        if (deliveryType == DeliveryType.PICKUP) {
            return getBaseTotalPrice(deliveryType)
        }

        var price: BigDecimal = BigDecimal.ZERO
        products.values.forEach {
            if (!it.isExcludedFromMinCost) {
                price += it.getTotalMovPrice(deliveryType, true)
            }
        }
        return price
    }

    override fun add(paymentMethod: PaymentMethodAbstract) {
        this.paymentMethod = paymentMethod
    }

    override fun removePaymentMethod() {
        paymentMethod = null
    }

    override fun calculateTransactionCosts(price: BigDecimal, paymentMethod: PaymentMethodAbstract): BigDecimal {
        return paymentMethod.calculateTransactionCosts(price)
    }

    /**
     * Counts units, not entries: entries with amounts 2 and 3 give 5.
     */
    override fun getTotalProducts(): Int {
        var total = 0
        products.values.forEach {
            total += it.amount
        }
        return total
    }

    /**
     * Same unit count, limited to products not excluded from the minimum order cost.
     */
    override fun getTotalMovProducts(): Int {
        var total = 0
        ArrayList(products.values.filter {
            !it.isExcludedFromMinCost
        }).forEach {
            total += it.amount
        }
        return total
    }

    override fun getTotalDiscounts(): Int {
        var total = 0
        discounts.forEach {
            total += it.amount
        }
        return total
    }

    /**
     * Counts list entries, unlike the other counters, which add up amounts.
     */
    override fun getTotalAutoAddProducts(): Int {
        return autoAddProducts.size
    }

    /**
     * An empty cart fails; pickup always passes; delivery needs an area and a price at least equal
     * to its minimum, so equality passes.
     */
    override fun validateMinimumOrderValue(price: BigDecimal, deliveryType: DeliveryType): Boolean {
        if (getTotalProducts() == 0) {
            return false
        }
        if (deliveryType == DeliveryType.PICKUP) {
            return true
        }
        return this.deliveryArea != null && price >= deliveryArea!!.minimumOrderCost
    }

    /**
     * Returns the first product not OPEN at that time, in map order, or null when all are open or
     * the cart is empty.
     */
    override fun validateOrderTime(time: Calendar): CartProduct? {
        products.values.forEach {
            if (it.getOpeningStatus(time) != OpeningStatus.OPEN) {
                return it
            }
        }
        return null
    }

    override fun add(voucher: Voucher) {
        this.voucher = voucher
    }

    override fun removeVoucher() {
        this.voucher = null
    }

    /**
     * Only reports whether a switch is possible and changes no cart state. Unless the restaurant
     * supports both types, the result is unsupported; force skips the per-product check.
     */
    override fun switchDeliveryType(
        supportedDeliveryType: DeliveryType,
        deliveryType: DeliveryType,
        force: Boolean
    ): SwitchDeliveryTypeStatus {
        if (supportedDeliveryType != DeliveryType.DELIVERY_AND_PICKUP || supportedDeliveryType == deliveryType) {
            return SwitchDeliveryTypeStatus.DELIVERY_TYPE_UNSUPPORTED
        }

        if (!force) {
            products.values.forEach { product ->
                if (!product.isDeliveryTypeSupported(deliveryType)) {
                    return SwitchDeliveryTypeStatus.PRODUCT_UNAVAILABLE
                }
            }
        }

        return SwitchDeliveryTypeStatus.SUCCESS
    }

    /**
     * The cart is cleared before any product is resolved, so a failed reorder still leaves the old
     * contents gone. Unresolvable lines set the status to unavailable, but the remaining lines are
     * still added.
     */
    override fun reorder(menu: Menu, orderedProducts: List<OrderDetailsProduct>, deliveryType: DeliveryType): ReorderStatus {
        if (!isEnabled) {
            return ReorderStatus.RESTAURANT_CLOSED
        }

        clear()

        var success = true
        ordered@ for (orderedProduct in orderedProducts) {
            // Check if it is an auto add product
            if (menu.getAutoAddProduct(orderedProduct.id!!) != null) {
                continue
            }

            val sizeId = orderedProduct.id
            val productSize = menu.getProductSize(sizeId!!)

            // A size that no longer exists or does not support the chosen delivery type is
            // skipped.
            if (productSize == null || !productSize.isDeliveryTypeSupported(deliveryType)) {
                success = false
                continue
            }

            val productGroup = menu.getProductGroupBySizeId(productSize.id)

            if (productGroup == null || productGroup.category.openingStatus === OpeningStatus.CLOSED) {
                success = false
                continue
            }


            val additions = orderedProduct.additions

            // Null additions on the order line leave the list null; an empty list instead leads to
            // the spinner check below.
            var additionList: MutableList<Addition>? = null
            if (additions != null) {
                if (!additions.isEmpty()) {
                    additionList = ArrayList()

                    for (addition in additions) {
                        val additionId = addition.id
                        val productAddition = menu.getAddition(additionId!!)

                        if (productAddition != null) {
                            (additionList as MutableList).add(productAddition)
                        } else {
                            // Skip the product if one of its additions no longer exists
                            success = false
                            // Jumps to the next ordered product, so one missing addition drops the
                            // whole product, not just that addition.
                            continue@ordered
                        }
                    }
                } else {
                    // If the cart product contains no addition, we should check if any addition group is a spinner.
                    var hasSpinner = false
                    // A product with no additions whose size has any SPINNER group is skipped with
                    // an unavailable status; group ids not found in the menu are ignored.
                    for (additionGroupId in productSize.additionGroupIds) {
                        val additionGroup = menu.getAdditionGroup(additionGroupId!!)
                        if (additionGroup != null && additionGroup.type === AdditionGroup.LayoutType.SPINNER) {
                            hasSpinner = true
                            break
                        }
                    }

                    if (hasSpinner) {
                        success = false
                        continue
                    }
                }
            }

            // Each line is added with amount 1 and the ordered quantity is not read, so lines that
            // build the same uniqueId merge into one entry.
            val product = CartProduct(productGroup, productSize, additionList)
            add(product)
        }

        return if (success) ReorderStatus.SUCCESS else ReorderStatus.PRODUCT_UNAVAILABLE
    }

    /**
     * Also drops the voucher, while the payment method and delivery area are kept.
     */
    override fun clear() {
        products.clear()
        removeVoucher()
        clearCalculation()
    }

    /**
     * Resets every derived value to 0.00 and disallows checkout, leaving products, voucher and
     * payment method untouched.
     */
    override fun clearCalculation() {
        isCheckoutAllowed = false
        discounts.clear()
        autoAddProducts.clear()
        deliveryCosts = BigDecimal("0.00")
        totalPrice = BigDecimal("0.00")
        totalMovPrice = BigDecimal("0.00")
        transactionCosts = BigDecimal("0.00")
    }
}
