/*
 * Models a chosen payment method as one of three cases; all share a payment method and an optional
 * transaction cost, and two cases carry extra selection data.
 */
package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod

sealed class SelectedPaymentMethod {
    abstract val paymentMethod: PaymentMethod
    /**
     * Null when no cost is given, since every case defaults it to null.
     */
    abstract val transactionCost: TransactionCost?

    data class Regular(
        override val paymentMethod: PaymentMethod,
        override val transactionCost: TransactionCost? = null
    ) : SelectedPaymentMethod()

    /**
     * Adds a required cash payment option to the shared fields.
     */
    data class WithCashAmount(
        override val paymentMethod: PaymentMethod,
        override val transactionCost: TransactionCost? = null,
        val cashPaymentOption: CashPaymentOption
    ) : SelectedPaymentMethod()

    /**
     * The sub-payment method has no default, so callers must pass it explicitly, even when it is
     * null.
     */
    data class WithSubPayment(
        override val paymentMethod: PaymentMethod,
        override val transactionCost: TransactionCost? = null,
        val subPaymentMethod: SubPaymentMethod?
    ) : SelectedPaymentMethod()
}
