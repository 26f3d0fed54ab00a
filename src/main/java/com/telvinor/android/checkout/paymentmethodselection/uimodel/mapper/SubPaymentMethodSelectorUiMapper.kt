/*
 * Builds the list selector for choosing a sub-payment method of a given payment method. Options
 * come from the method's sub-payment list in its order, each labelled with its name. The
 * preselected entry is found by name. The title is the slug's feature label.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.domain.payment.model.subPaymentMethods
import javax.inject.Inject

class SubPaymentMethodSelectorUiMapper @Inject constructor() {
    fun mapToUiModel(
        paymentMethod: PaymentMethod,
        selectedSubPaymentItemName: String?,
    ): ListSelectorUiModel<SubPaymentMethod> {
        // A null list gives an empty option list rather than failing.
        val subPaymentMethodList = paymentMethod.subPaymentMethods()
        val selectorItems = subPaymentMethodList?.map {
            ListSelectorUiModel.Option(it.name, it)
        } ?: emptyList()
        // Matched by name and taking the first hit, so duplicate names select the first one. A
        // null or unknown name gives -1, as indexOfFirst does when nothing matches.
        val selectedItemIndex = selectorItems.indexOfFirst { it.domainModel.name == selectedSubPaymentItemName }
        return ListSelectorUiModel(
            title = TextProvider.getPaymentMethodText(paymentMethod.slug, "feature_label"),
            options = selectorItems,
            selectedIndex = selectedItemIndex,
            positiveButtonText = TextProvider.get("takeaway", "dialog", "select_dialog"),
            negativeButtonText = TextProvider.get("takeaway", "dialog", "cancel_dialog"),
        )
    }
}
