/*
 * Builds the checkout call-to-action button model from an order total, an optional payment method,
 * a country and a language. The total is formatted once. One of three branches then runs: no
 * payment method gives a plain "order and pay" button, Google Pay gives a button with an image per
 * language and the total shown separately, and any other method gives a button built from that
 * method's CTA template. Each regular button's content description puts the accessibility buy
 * label before its visible text.
 */
package com.telvinor.android.checkout.overview.uimapper

import android.text.SpannableString
import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.overview.uimodel.CheckoutCtaUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isGooglePay
import com.telvinor.android.mapper.UiMapper
import com.telvinor.android.ui.R
import java.math.BigDecimal
import javax.inject.Inject

class CheckoutCtaUiMapper @Inject constructor() : UiMapper<CheckoutCtaUiMapper.Models, CheckoutCtaUiModel> {

    override fun mapFromDomain(domain: Models): CheckoutCtaUiModel {
        // Country and language both drive the formatting, and all three branches reuse this one
        // string.
        val formattedTotal = domain.orderTotal.asCurrencyString(domain.country, domain.language)

        // The null case is handled first, so the later branches can call isGooglePay and read slug
        // without null handling.
        return if (domain.paymentMethod == null) {
            // If the label reads "Order and pay" and the total formats as "€12.50", the button
            // text is "Order and pay (€12.50)".
            val contentText = "${
                TextProvider.get("checkout2", "checkout_overview", "order_and_pay")
            } ($formattedTotal)"
            CheckoutCtaUiModel.RegularButton(
                text = contentText,
                contentDescription = "${
                    TextProvider.get("accessibility", "checkout", "buy_button")
                }, $contentText"
            )
        } else if (domain.paymentMethod.isGooglePay()) {
            // Languages without their own drawable fall back to the English button content.
            val contentBackground = when (domain.language) {
                Language.BG -> R.drawable.order_with_googlepay_button_content_bg
                Language.DA -> R.drawable.order_with_googlepay_button_content_da
                Language.DE -> R.drawable.order_with_googlepay_button_content_de
                Language.FR -> R.drawable.order_with_googlepay_button_content_fr
                Language.IT -> R.drawable.order_with_googlepay_button_content_it
                Language.NL -> R.drawable.order_with_googlepay_button_content_nl
                Language.PL -> R.drawable.order_with_googlepay_button_content_pl
                else -> R.drawable.order_with_googlepay_button_content_en
            }
            CheckoutCtaUiModel.GooglePayButton(
                drawableRes = contentBackground,
                totalAmountTitle = TextProvider.get("checkout", "checkout", "total_amount"),
                totalAmount = formattedTotal,
                contentDescription = TextProvider.get("accessibility", "checkout", "order_with_google_pay")
            )
        } else {
            // The template is looked up by the method's slug, and every literal "$amount" in it is
            // replaced with the formatted total. For example, "Pay $amount" becomes "Pay €12.50".
            // A template without the placeholder shows no total.
            val content = TextProvider.getPaymentMethodText(domain.paymentMethod.slug, "cta")
                .replace("\$amount", formattedTotal)
            CheckoutCtaUiModel.RegularButton(
                text = SpannableString(content),
                contentDescription = "${
                    TextProvider.get("accessibility", "checkout", "buy_button")
                }, $content"
            )
        }
    }

    data class Models(
        val orderTotal: BigDecimal,
        val paymentMethod: PaymentMethod?,
        val country: Country,
        val language: Language
    )
}
