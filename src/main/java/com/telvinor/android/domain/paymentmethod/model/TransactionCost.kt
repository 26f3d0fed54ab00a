package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal

/**
 * Cost a payment method adds to an order: a fixed amount or a percentage of the order price.
 */
sealed class TransactionCost {
    data class Amount(val amount: BigDecimal) : TransactionCost()
    data class Percentage(val percentage: BigDecimal) : TransactionCost()
}
