/*
 * Turns a list of cash payment options into a single-choice list selector model with a title and
 * two button labels. Each option keeps its domain object next to its label. Options keep their
 * input order, and the selected entry is found by its position in the input list, so selector
 * indices line up with that list.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import java.math.BigDecimal
import javax.inject.Inject

class CashPaymentOptionSelectorUiMapper @Inject constructor() {
    fun mapToUiModel(
        cashPaymentOptions: List<CashPaymentOption>,
        selectedCashPaymentOption: CashPaymentOption?,
        orderSubtotal: BigDecimal,
        country: Country,
        language: Language
    ): ListSelectorUiModel<CashPaymentOption> {
        // An exact-amount option is labelled with the order subtotal, while a composition option
        // shows its own compositionTotal, so two options can end up with the same text.
        val selectorItems = cashPaymentOptions.map { cashPaymentOption ->
            val title = when (cashPaymentOption) {
                is CashPaymentOption.ExactAmount -> TextProvider.get("checkout2", "pay_with", "cash_amount")
                    .replace("\$amount", orderSubtotal.asCurrencyString(country, language))
                is CashPaymentOption.Composition -> cashPaymentOption.compositionTotal.asCurrencyString(country, language)
            }
            // The domain option travels with its label, so a picked row can be mapped straight
            // back to the CashPaymentOption.
            ListSelectorUiModel.Option(title, cashPaymentOption)
        }
        // selectedIndex is -1 when nothing is selected or the selected option is not in the
        // list, since indexOf uses equality.
        return ListSelectorUiModel(
            title = TextProvider.get("checkout", "payment", "cash_amount"),
            options = selectorItems,
            selectedIndex = cashPaymentOptions.indexOf(selectedCashPaymentOption),
            positiveButtonText = TextProvider.get("takeaway", "dialog", "select_dialog"),
            negativeButtonText = TextProvider.get("takeaway", "dialog", "cancel_dialog"),
        )
    }
}
