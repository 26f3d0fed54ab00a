package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal

/**
 * Cost a payment method adds to an order: a fixed amount or a percentage of the order price.
 */
sealed class TransactionCost {
    data class Amount(val amount: BigDecimal) : TransactionCost()
    data class Percentage(val percentage: BigDecimal) : TransactionCost()

    companion object {
        /** A fixed amount above zero, else a percentage above zero; null when the method costs nothing. */
        fun create(fixed: BigDecimal, percentage: BigDecimal): TransactionCost? = when {
            fixed.signum() > 0 -> Amount(fixed)
            percentage.signum() > 0 -> Percentage(percentage)
            else -> null
        }
    }
}
