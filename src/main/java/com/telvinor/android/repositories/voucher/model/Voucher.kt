/*
 * Holds a voucher's terms and the results of applying it to an order price. validate checks the
 * price against minimumOrderValue and the cart against sizeId, and only when both pass does it
 * call calculate, which stores discount, remainingPayment and basedOnPrice. voucherType must be
 * set before calculate runs.
 */
package com.telvinor.android.repositories.voucher.model

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.VoucherType
import java.math.BigDecimal

/**
 * Voucher DataModel.
 */

class Voucher {

    lateinit var code: String
    lateinit var description: String
    var isMinimumOrderValueValid = false
    var isRequiredProductValid = false
    lateinit var name: String
    lateinit var voucherType: VoucherType

    var initialCredit = BigDecimal.ZERO
    var currentCredit = BigDecimal.ZERO
    var amount = BigDecimal.ZERO
    var percentage = BigDecimal.ZERO
    var minimumOrderValue = BigDecimal.ZERO
    var sizeId = ""

    var discount = BigDecimal.ZERO
    var remainingPayment = BigDecimal.ZERO
    var basedOnPrice = BigDecimal.ZERO

    /**
     * A credit voucher gives the smaller of currentCredit and price, e.g. credit 30 on price 50
     * gives 30. A discount voucher gives amount if positive, otherwise a percentage of the price,
     * e.g. 15 on price 80 gives 12.00.
     */
    fun calculate(price: BigDecimal): BigDecimal {
        discount = BigDecimal.ZERO
        basedOnPrice = price

        when (voucherType) {
            VoucherType.CREDIT -> {
                discount = if (currentCredit < price) {
                    currentCredit
                } else {
                    price
                }
            }
            VoucherType.DISCOUNT -> {
                discount = if (amount > BigDecimal.ZERO) {
                    amount
                } else {
                    price.multiply(percentage).divide(BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP)
                }
            }
        }

        remainingPayment = price.subtract(discount)
        // This caps a fixed amount above the price, e.g. amount 100 on price 60 gives discount 60
        // and remainingPayment 0.
        if (remainingPayment < BigDecimal.ZERO) {
            discount = price
            remainingPayment = BigDecimal.ZERO
        }

        // Only the returned value is rounded to two places; the discount field keeps its own
        // scale.
        return discount.setScale(2, BigDecimal.ROUND_HALF_UP)
    }

    fun validateMinimumOrderValue(price: BigDecimal): Boolean {
        isMinimumOrderValueValid = price >= minimumOrderValue
        return isMinimumOrderValueValid
    }

    fun validateRequiredProduct(products: Map<String, CartProduct>): Boolean {
        // An empty sizeId means no product is required, so any cart passes, even an empty one.
        if (sizeId.isEmpty()) {
            return true
        }

        for (product in products.values) {
            if (product.sizeId == this.sizeId) {
                return true
            }
        }
        return false
    }

    /**
     * Both checks always run. When either check fails, the discount fields keep the values from
     * any earlier calculate call.
     */
    fun validate(price: BigDecimal, products: Map<String, CartProduct>): Boolean {
        val minimumOrderValue = validateMinimumOrderValue(price)
        val requiredProduct = validateRequiredProduct(products)

        return if (minimumOrderValue && requiredProduct) {
            calculate(price)
            true
        } else {
            false
        }
    }
}
