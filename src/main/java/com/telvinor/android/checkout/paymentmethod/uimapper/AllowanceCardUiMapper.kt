/*
 * Turns an Allowance into the allowance payment card model. The title embeds the allowance amount,
 * formatted for the given country and language. The description joins a fixed screen title with
 * the company name when one is present.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.paymentmethod.uimodel.AllowanceCardUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.paymentmethod.model.Allowance
import javax.inject.Inject

class AllowanceCardUiMapper
    @Inject
    constructor() {
        fun mapToUiModel(
            allowance: Allowance,
            reference: String?,
            country: Country,
            language: Language,
        ): AllowanceCardUiModel {
            // The translated template carries a literal $amount placeholder, escaped so Kotlin
            // does not interpolate it, and it is replaced by the formatted allowance amount.
            val sodexoPaymentMethodName =
                TextProvider
                    .get("checkout2", "pay_with", "card_name_takeaway_pay")
                    .replace("\$amount", allowance.amount.asCurrencyString(country, language))

            val sodexoTitle =
                TextProvider.get("checkout2", "takeaway_pay_screen", "title")

            // With a null companyName the description falls back to the bare title, e.g. "Title"
            // instead of "Title - Company".
            return AllowanceCardUiModel(
                title = sodexoPaymentMethodName,
                description = allowance.companyName?.let { companyName ->
                    "$sodexoTitle - $companyName"
                } ?: sodexoTitle,
                icon = R.drawable.ic_payment_takeaway_pay,
                reference = reference,
            )
        }
    }
