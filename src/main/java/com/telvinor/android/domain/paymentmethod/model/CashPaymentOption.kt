/*
 * Closed set of cash choices: the exact amount, or a composition carrying its total.
 */
package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal

sealed class CashPaymentOption {
    object ExactAmount : CashPaymentOption()
    data class Composition(val compositionTotal: BigDecimal) : CashPaymentOption()
}
