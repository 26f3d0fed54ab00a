/*
 * Builds the order summary model for the checkout overview, chiefly the text of the checkout
 * button. The total is formatted once for the given country and language. It is then either put
 * into a payment-specific template or appended in parentheses to a generic label when no payment
 * method is chosen. The item count and raw total pass through unchanged, and the payment method id
 * is null when none is selected.
 */
package com.telvinor.android.checkout.overview.uimapper

import android.text.SpannableString
import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.overview.OrderDetailsUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isGooglePay
import java.math.BigDecimal
import javax.inject.Inject

class OrderDetailsUiMapper @Inject constructor() {

    fun map(
        basketItemCount: Int,
        orderTotal: BigDecimal,
        paymentMethod: PaymentMethod?,
        country: Country,
        language: Language,
    ): OrderDetailsUiModel {
        // Formatted once so every button text variant shows the same currency string, while the
        // model still receives the unformatted BigDecimal.
        val formattedTotal = orderTotal.asCurrencyString(country, language)
        // The let branches yield SpannableString and the fallback yields a plain String, so this
        // value takes their common supertype. With no payment method the text is the order_and_pay
        // label, then " (", the total and ")". For example, a total formatting to 12,50 gives
        // "<label> (12,50)".
        val callToActionText =
            paymentMethod?.let {
                // For Google Pay the shared order_and_pay_with template is used: its $paymentname
                // placeholder becomes the literal " % " and its $amount placeholder becomes the
                // formatted total.
                if (paymentMethod.isGooglePay()) {
                    SpannableString(
                        TextProvider.get(
                            "checkout2",
                            "checkout_overview",
                            "order_and_pay_with",
                        ).replace("\$paymentname", " % ")
                            .replace("\$amount", formattedTotal),
                    )
                } else {
                    // Other methods take their button template from the method's own text, looked
                    // up by its slug and the "cta" key, and only $amount is filled.
                    SpannableString(
                        TextProvider.getPaymentMethodText(
                            paymentMethod.slug,
                            "cta",
                        ).replace("\$amount", formattedTotal),
                    )
                }
            } ?: (TextProvider.get(
                "checkout2",
                "checkout_overview",
                "order_and_pay",
            ) + " (" + formattedTotal + ")")

        return OrderDetailsUiModel(
            basketItemCount = basketItemCount,
            orderTotal = orderTotal,
            paymentMethodId = paymentMethod?.id,
            checkoutButtonText = callToActionText,
        )
    }
}
