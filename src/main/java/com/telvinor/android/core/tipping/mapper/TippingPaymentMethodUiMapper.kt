/*
 * Turns tipping payment options into UI models, keeping only options whose display text matches a
 * payment method in the given set through a fixed text-to-id table. For each match, the UI model
 * gets the localized name from the matched method's slug, the option's value, the matched id and
 * copies of its sub-options. Options without a match are dropped, so the output can be shorter
 * than the input but keeps the input order.
 */
package com.telvinor.android.core.tipping.mapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethod
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

class TippingPaymentMethodUiMapper @Inject constructor() {

    fun map(
        paymentMethods: Set<PaymentMethod>,
        tippingPaymentMethods: List<TippingPaymentMethod>
    ): List<TippingPaymentMethodUiModel> {
        // If the set is empty, no option can match, so the result is an empty list.
        return tippingPaymentMethods.mapNotNull { map(it, paymentMethods) }
    }

    private fun map(
        payment: TippingPaymentMethod,
        paymentMethods: Set<PaymentMethod>
    ): TippingPaymentMethodUiModel? {
        // Texts missing from the table compare false for every method, so they also end up null
        // here.
        val matchedPaymentMethod = paymentMethods.matchById(payment)
        if (matchedPaymentMethod == null) return null

        // The name comes from the matched method's slug, not from the option's own text.
        return TippingPaymentMethodUiModel(
            TextProvider.getPaymentMethodText(matchedPaymentMethod.slug, "name"),
            payment.value,
            matchedPaymentMethod.id,
            mapSubPaymentMethods(payment.subPaymentMethods)
        )
    }

    private fun mapSubPaymentMethods(subPaymentMethods: List<TippingSubPaymentMethod>): List<TippingSubPaymentMethodUiModel> {
        // Sub-options are copied one-to-one by text and value, with no filtering or matching
        // against the payment methods.
        return subPaymentMethods.map {
            TippingSubPaymentMethodUiModel(
                it.text,
                it.value
            )
        }
    }

    // Tipping payment methods are identified by their display text, mapped here to the payment method id
    private fun Set<PaymentMethod>.matchById(payment: TippingPaymentMethod) =
        firstOrNull { paymentMethod ->
            when (payment.text) {
                "PayPal" -> paymentMethod.id == "18"
                "MobilePay" -> paymentMethod.id == "37"
                "Klarna/SOFORT" -> paymentMethod.id == "15"
                "PayWithGoogle" -> paymentMethod.id == "30"
                "Twint" -> paymentMethod.id == "38"
                "iDEAL" -> paymentMethod.id == "3"
                "Dotpayonlinebanking" -> paymentMethod.id == "99"
                "Bancontact/MisterCash" -> paymentMethod.id == "16"
                "Creditcard" -> paymentMethod.id == "6"
                else -> false
            }
        }
}
