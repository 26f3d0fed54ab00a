/*
 * Turns tipping payment methods into readable ones. The list `map` sends each entry to the private
 * single-item `map`. That method resolves the entry's text to a payment method id with
 * `getPaymentMethod`, turns the id into display text with `getReadablePaymentMethod`, and copies
 * the banks across with `mapBanks`.
 */
package com.telvinor.android.core.tipping.mapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.tipping.model.ReadableTippingBank
import com.telvinor.android.core.tipping.model.ReadableTippingPaymentMethod
import com.telvinor.android.core.tipping.model.TippingBank
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.repositories.payment.PaymentMethod

import javax.inject.Inject

class ReadableTippingPaymentsMapper @Inject constructor() {

    fun map(payments: List<TippingPaymentMethod>): List<ReadableTippingPaymentMethod> {
        return payments.map { map(it) }
    }

    private fun map(payment: TippingPaymentMethod): ReadableTippingPaymentMethod {
        // `getPaymentMethod` runs twice per entry. A name missing from its table gives -1, and
        // that -1 is still passed to `getReadablePaymentMethod` as it is.
        return ReadableTippingPaymentMethod(
            paymentMethodId = getPaymentMethod(payment.text),
            value = payment.value,
            text = getReadablePaymentMethod(getPaymentMethod(payment.text)),
            banks = mapBanks(payment.banks)
        )
    }

    // Maps the tipping payment name to its payment method id, -1 if unknown
    fun getPaymentMethod(text: String) = when (text) {
        "Creditcard" -> 6
        "PayPal" -> 18
        "iDEAL" -> 3
        "Dotpay online banking", "Dotpayonlinebanking" -> 31
        "Bancontact/MisterCash" -> 16
        "Klarna/SOFORT" -> 15
        "PayWithGoogle" -> 30
        else -> -1
    }

    /**
     * The three parts that `PaymentMethod.getName` returns are passed in order as the three
     * arguments of `TextProvider.get`.
     */
    fun getReadablePaymentMethod(paymentMethodId: Int): String = PaymentMethod.getName(paymentMethodId).run {
        TextProvider.get(first, second, third)
    }

    private fun mapBanks(banks: List<TippingBank>): List<ReadableTippingBank> {
        // Each bank's text and value are copied unchanged, in the same order.
        return banks.map { bank -> ReadableTippingBank(bank.text, bank.value) }
    }
}
