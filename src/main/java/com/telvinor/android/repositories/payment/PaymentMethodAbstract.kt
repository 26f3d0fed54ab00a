/*
 * Base for payment methods: holds an id and fee settings, maps the id to a PaymentMethodType, and
 * turns a price into a fee rounded to two decimals. Subclasses override isOnlinePayment, which
 * defaults to false.
 */
package com.telvinor.android.repositories.payment

import com.telvinor.android.repositories.enums.PaymentMethodType
import java.math.BigDecimal

open class PaymentMethodAbstract(val id: Int, val transactionFixed: BigDecimal, val transactionPercentage: BigDecimal) {

    private var type: PaymentMethodType? = null
    open var isOnlinePayment: Boolean = false

    private fun setType(type: PaymentMethodType?) {
        this.type = type
    }

    fun getType(): PaymentMethodType? {
        return PaymentMethodType.getValue(id)
    }

    open fun processPayment() {
    }

    /**
     * A fixed fee above zero wins and the percentage is then ignored; with neither above zero the
     * result is 0.00.
     */
    fun calculateTransactionCosts(price: BigDecimal): BigDecimal {
        // Don't add transaction costs if price is zero
        if (price.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO
        }

        var transactionCosts = BigDecimal.ZERO
        if (transactionFixed > BigDecimal.ZERO) {
            transactionCosts = transactionFixed
        } else if (transactionPercentage > BigDecimal.ZERO) {
            val totalCosts = price.multiply(transactionPercentage)
            // Example: price 20.00 at 1.5 percent gives 30.000 / 100 = 0.30000, rounded below to
            // 0.30.
            transactionCosts = totalCosts.divide(BigDecimal("100"))
        }
        return transactionCosts.setScale(2, BigDecimal.ROUND_HALF_UP)
    }
}
