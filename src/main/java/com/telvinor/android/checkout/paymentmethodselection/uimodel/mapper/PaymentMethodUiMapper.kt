/*
 * Builds the rows of the payment method list from the domain payment methods and the current
 * payment composition. mapToListItems makes one row per method, in input order, and fills each
 * field through a private helper. Each helper reads only its arguments, so rows do not depend on
 * each other. Selection comes from the composition, which can mark an allowance or voucher row as
 * selected at the same time as a regular method. Availability and enablement come from the method
 * itself and from the allowance.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.paymentmethodselection.uimodel.PaymentMethodListItemUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.payment.model.AllowancePaymentMethod
import com.telvinor.android.domain.payment.model.OfflinePaymentMethod
import com.telvinor.android.domain.payment.model.OnlinePaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.VoucherPaymentMethod
import com.telvinor.android.domain.payment.model.isAllowance
import com.telvinor.android.domain.payment.model.isVoucher
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import java.math.BigDecimal
import javax.inject.Inject

class PaymentMethodUiMapper @Inject constructor() {
    /**
     * With the default null allowance, allowance rows show a zero amount in their title and are
     * disabled.
     */
    fun mapToListItems(
        paymentMethods: List<PaymentMethod>,
        paymentComposition: PaymentComposition,
        savedRecurringPaymentMethodIds: Set<String>,
        allowance: Allowance? = null,
        orderSubTotal: BigDecimal,
        country: Country,
        language: Language
    ): List<PaymentMethodListItemUiModel> {
        return paymentMethods.map { paymentMethod ->
            PaymentMethodListItemUiModel(
                id = paymentMethod.id,
                icon = paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethod.id)),
                title = getPaymentMethodTitle(
                    paymentMethod = paymentMethod,
                    allowance = allowance,
                    country = country,
                    language = language,
                ),
                description = getPaymentMethodDescription(
                    paymentMethod = paymentMethod,
                    paymentComposition = paymentComposition,
                    orderSubTotal = orderSubTotal,
                    country = country,
                    language = language
                ),
                shouldShowCaret = getShouldShowCaret(
                    paymentMethod = paymentMethod,
                    paymentComposition = paymentComposition,
                    savedRecurringPaymentMethodIds = savedRecurringPaymentMethodIds,
                ),
                isSelected = getIsSelectedPayment(paymentComposition, paymentMethod),
                isEnabled = getIsEnabledPayment(paymentMethod, allowance),
                availability = getAvailability(paymentMethod)
            )
        }
    }

    private fun getPaymentMethodTitle(paymentMethod: PaymentMethod, allowance: Allowance?, country: Country, language: Language): String {
        // Allowance titles put the formatted allowance amount before a fixed label, e.g. an
        // allowance of 10 gives the formatted 10 followed by that label. A null allowance formats
        // BigDecimal.ZERO instead.
        return if (paymentMethod.isAllowance()) {
            "${
                (allowance?.amount ?: BigDecimal.ZERO).asCurrencyString(country, language)
            } ${
                TextProvider.get("checkout", "payment", "takeaway_pay_allowance")
            }"
        } else {
            // Non-allowance methods use the slug's name text as their title.
            TextProvider.getPaymentMethodText(paymentMethod.slug, "name")
        }
    }

    private fun getPaymentMethodDescription(
        paymentMethod: PaymentMethod,
        paymentComposition: PaymentComposition,
        orderSubTotal: BigDecimal,
        country: Country,
        language: Language
    ): String? {
        // Matched by id rather than by equality, so a method counts as current even if the
        // selected copy differs in other fields.
        val isCurrentPaymentMethod = paymentComposition.selectedPaymentMethod?.paymentMethod?.id == paymentMethod.id
        return when {
            // An offline method with amount selection gets a description only while it is the
            // current method and the selection carries a cash option.
            paymentMethod is OfflinePaymentMethod && paymentMethod.isAmountSelectionEnabled -> {
                if (isCurrentPaymentMethod) {
                    // The safe cast yields null if the selection is not WithCashAmount, which
                    // falls to the else branch and leaves no description.
                    val selectedCashPaymentOption = (paymentComposition.selectedPaymentMethod as? SelectedPaymentMethod.WithCashAmount)?.cashPaymentOption
                    when (selectedCashPaymentOption) {
                        is CashPaymentOption.ExactAmount -> "${TextProvider.get("checkout", "payment", "exact_cash")} ${orderSubTotal.asCurrencyString(country, language)}"
                        is CashPaymentOption.Composition -> "${TextProvider.get("checkout", "payment", "cash_amount")} ${selectedCashPaymentOption.compositionTotal.asCurrencyString(country, language)}"
                        else -> null
                    }
                } else {
                    null
                }
            }
            // A null sub-method list skips this branch, but an empty list still enters it.
            paymentMethod is OnlinePaymentMethod && paymentMethod.subPaymentMethods != null -> {
                // The current method shows the chosen sub-method's name, or null if the selection
                // is not WithSubPayment. Other methods show the slug's feature label.
                if (isCurrentPaymentMethod) {
                    (paymentComposition.selectedPaymentMethod as? SelectedPaymentMethod.WithSubPayment)?.subPaymentMethod?.name
                } else {
                    TextProvider.getPaymentMethodText(paymentMethod.slug, "feature_label")
                }
            }
            // Allowance rows show the slug's name text here, while their title carries the amount.
            paymentMethod is AllowancePaymentMethod -> {
                TextProvider.getPaymentMethodText(paymentMethod.slug, "name")
            }
            else -> null
        }
    }

    private fun getShouldShowCaret(
        paymentMethod: PaymentMethod,
        paymentComposition: PaymentComposition,
        savedRecurringPaymentMethodIds: Set<String>,
    ): Boolean {
        // A caret shows when any one of these holds: amount selection on an offline method, a
        // non-null sub-method list (even an empty one), any voucher, an allowance while the
        // composition has a selected allowance, or a recurring-capable online method whose id is
        // among the saved ids.
        return (paymentMethod is OfflinePaymentMethod && paymentMethod.isAmountSelectionEnabled)
            || (paymentMethod is OnlinePaymentMethod && (paymentMethod as? OnlinePaymentMethod)?.subPaymentMethods != null)
            || paymentMethod is VoucherPaymentMethod
            || (paymentMethod is AllowancePaymentMethod && paymentComposition.selectedAllowance != null)
            || (paymentMethod is OnlinePaymentMethod && paymentMethod.supportsRecurringPayment && savedRecurringPaymentMethodIds.contains(paymentMethod.id))
    }

    private fun getAvailability(paymentMethod: PaymentMethod): PaymentMethodListItemUiModel.Availability {
        // This is checked before status, so an online method with an empty sub-method list is
        // unavailable with the slug's error text even when its status says available. A null list
        // is not affected.
        if (paymentMethod is OnlinePaymentMethod && paymentMethod.subPaymentMethods?.isEmpty() == true) {
            return PaymentMethodListItemUiModel.Availability.Unavailable(TextProvider.getPaymentMethodText(paymentMethod.slug, "error_unavailable"))
        }
        if (!paymentMethod.status.isAvailable) {
            // A status reason, when present, is used in place of the slug's generic error text.
            return PaymentMethodListItemUiModel.Availability.Unavailable(reason = paymentMethod.status.reason ?: TextProvider.getPaymentMethodText(paymentMethod.slug, "error_unavailable"))
        }
        return PaymentMethodListItemUiModel.Availability.Available
    }

    private fun getIsEnabledPayment(paymentMethod: PaymentMethod, allowance: Allowance?): Boolean {
        // Non-allowance methods are always enabled. An allowance row needs a non-null allowance
        // that is available and has a positive amount, so an amount of 0 or a null allowance
        // disables it.
        return paymentMethod !is AllowancePaymentMethod || (allowance != null && allowance.amount > BigDecimal.ZERO && allowance.isAvailable)
    }

    private fun getIsSelectedPayment(paymentComposition: PaymentComposition, paymentMethod: PaymentMethod): Boolean {
        // An unavailable status overrides any selection in the composition. Allowance and voucher
        // rows are selected whenever the composition holds any selected allowance or voucher,
        // without comparing ids. Because && binds tighter than ||, each type is paired with its
        // own field.
        return if (!paymentMethod.status.isAvailable) {
            false
        } else if (paymentMethod.isAllowance() && paymentComposition.selectedAllowance != null ||
            (paymentMethod.isVoucher() && paymentComposition.selectedVoucher != null)
        ) {
            true
        } else {
            // Other methods are selected only when their id equals the id of the selected method.
            paymentComposition.selectedPaymentMethod?.paymentMethod?.id == paymentMethod.id
        }
    }
}
