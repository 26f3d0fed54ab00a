/*
 * Builds the summary card for the selected payment method, or returns null when none is selected.
 * The description starts from the method's translated name and, depending on the
 * SelectedPaymentMethod variant, appends a cash amount or a sub-payment name. Extra info comes
 * from the transaction cost, else from cash or method-specific texts. Recurring-payment fields
 * depend on login state, method support, the status map and the saved id.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.paymentmethod.uimodel.PaymentMethodCardUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.payment.model.OnlinePaymentMethod
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.config.country.usesServiceFee
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class PaymentMethodCardUiMapper
    @Inject
    constructor() {
        fun mapToUiModel(
            selectedPaymentMethod: SelectedPaymentMethod?,
            subtotal: BigDecimal,
            recurringPaymentStatus: Map<String, RecurringPaymentStatus>,
            savedRecurringPaymentId: String?,
            hasVoucher: Boolean,
            hasAllowance: Boolean,
            isLoggedIn: Boolean,
            country: Country,
            language: Language,
            isSodexoChainedEnabled: Boolean,
        ): PaymentMethodCardUiModel? {
            return selectedPaymentMethod?.let { nonNullSelectedPaymentMethod ->
                val paymentMethodId = nonNullSelectedPaymentMethod.paymentMethod.id

                // The plain title is used only when neither a voucher nor an allowance is applied;
                // with either one present, the title2 text is used instead.
                val title = if (!hasVoucher && !hasAllowance) {
                    TextProvider.get("checkout2", "payment", "title")
                } else {
                    TextProvider.get("checkout2", "payment", "title2")
                }

                // The method's own icon is passed to getPaymentImage, with the id-based icon from
                // getPaymentMethodFallbackIcon supplied as the fallback.
                val icon =
                    nonNullSelectedPaymentMethod.paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethodId))
                val paymentTexts = TextProvider.getPaymentMethodTexts(
                    nonNullSelectedPaymentMethod.paymentMethod.slug,
                )

                var paymentMethodName = paymentTexts["name"]
                when (nonNullSelectedPaymentMethod) {
                    is SelectedPaymentMethod.WithCashAmount -> {
                        // Exact-amount cash appends the cash_amount text with $amount set to the
                        // order subtotal. A composition instead appends its own compositionTotal,
                        // e.g. the name plus " - " and the formatted total.
                        paymentMethodName +=
                            when (val option = nonNullSelectedPaymentMethod.cashPaymentOption) {
                                is CashPaymentOption.ExactAmount -> {
                                    " - ${TextProvider.get(
                                        "checkout2",
                                        "pay_with",
                                        "cash_amount",
                                    ).replace("\$amount", subtotal.asCurrencyString(country, language))}"
                                }
                                is CashPaymentOption.Composition -> {
                                    " - ${option.compositionTotal.asCurrencyString(country, language)}"
                                }
                            }
                    }
                    is SelectedPaymentMethod.WithSubPayment -> {
                        // A chosen sub-payment appends its name; with none chosen yet, the
                        // feature_label text is appended in its place.
                        paymentMethodName +=
                            " - " + (
                                nonNullSelectedPaymentMethod.subPaymentMethod?.name
                                    ?: paymentTexts["feature_label"]
                            )
                    }
                    else -> Unit
                }

                // Percentage costs are rounded up to one decimal, e.g. 2.34 becomes "2.4%" and 2
                // becomes "2.0%"; amounts use currency formatting.
                val costs = nonNullSelectedPaymentMethod.transactionCost?.let { transactionCost ->
                    val formattedCost = when (transactionCost) {
                        is TransactionCost.Percentage -> {
                            "${transactionCost.percentage.setScale(1, RoundingMode.CEILING)}%"
                        }
                        is TransactionCost.Amount -> {
                            transactionCost.amount.asCurrencyString(country, language)
                        }
                    }

                    // In service-fee countries the shared service-fee template is used, and the
                    // formatted cost fills its $percentage placeholder whether it is a percentage
                    // or an amount. Elsewhere the method's own costs text fills $costs.
                    return@let if (country.usesServiceFee) {
                        TextProvider.get("checkout2", "checkout_overview", "payment_service_fee_percentage")
                            .replace("\$percentage", formattedCost)
                    } else {
                        TextProvider.getPaymentMethodText(
                            nonNullSelectedPaymentMethod.paymentMethod.slug,
                            "costs",
                        ).replace("\$costs", formattedCost)
                    }
                } ?: run {
                    // Without a transaction cost, exact-amount cash shows a fixed hint. Method id
                    // "36" shows its info_text only while isSodexoChainedEnabled is true. Every
                    // other case leaves extraInfo null.
                    when (
                        (nonNullSelectedPaymentMethod as? SelectedPaymentMethod.WithCashAmount)
                            ?.cashPaymentOption
                    ) {
                        is CashPaymentOption.ExactAmount -> {
                            TextProvider.get("checkout2", "checkout_overview", "payment_cash_exact_amount")
                        }
                        else -> {
                            if (paymentMethodId == "36" && isSodexoChainedEnabled) {
                                paymentTexts["info_text"]
                            } else {
                                null
                            }
                        }
                    }
                }
                // Only the presence of the id as a key counts, so any stored status value marks
                // recurring as already enabled.
                val recurringEnabled = recurringPaymentStatus.keys.contains(paymentMethodId)
                val supportsRecurringPayment = (nonNullSelectedPaymentMethod.paymentMethod as? OnlinePaymentMethod)?.supportsRecurringPayment ?: false

                // The remember-switch text appears only for a logged-in user whose online method
                // supports recurring payment and has no entry in the status map. Methods that are
                // not OnlinePaymentMethod count as unsupported.
                val recurringPaymentText = if (isLoggedIn && supportsRecurringPayment && !recurringEnabled) {
                    paymentTexts["recurring_remember"]
                } else {
                    null
                }

                // A WithSubPayment without its sub-payment is marked incomplete and gets
                // feature_label as button text. Every other selection is complete with no button
                // text. The switch is on when this method's id equals savedRecurringPaymentId.
                PaymentMethodCardUiModel(
                    title = title,
                    icon = icon,
                    description = paymentMethodName,
                    extraInfo = costs,
                    completed = !(
                        nonNullSelectedPaymentMethod is SelectedPaymentMethod.WithSubPayment &&
                            nonNullSelectedPaymentMethod.subPaymentMethod == null
                    ),
                    buttonText = if (nonNullSelectedPaymentMethod is SelectedPaymentMethod.WithSubPayment &&
                        nonNullSelectedPaymentMethod.subPaymentMethod == null
                    ) {
                        paymentTexts["feature_label"]
                    } else {
                        null
                    },
                    recurringPaymentSwitchText = recurringPaymentText,
                    recurringPaymentSwitchState = nonNullSelectedPaymentMethod.paymentMethod.id == savedRecurringPaymentId,
                )
            }
        }
    }
