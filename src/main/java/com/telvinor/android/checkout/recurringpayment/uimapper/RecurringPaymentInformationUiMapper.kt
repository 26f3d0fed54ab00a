package com.telvinor.android.checkout.recurringpayment.uimapper

import com.telvinor.android.checkout.recurringpayment.uimodel.RecurringPaymentInformationUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import javax.inject.Inject

class RecurringPaymentInformationUiMapper @Inject constructor() {

    fun mapToUiModel(paymentMethod: PaymentMethod) = RecurringPaymentInformationUiModel(
        title = TextProvider.getPaymentMethodText(paymentMethod.slug, "name"),
        icon = paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethod.id)),
        description = TextProvider.get("checkout2", "recurring_payment_screen", "body"),
        deleteButtonText = TextProvider.get("checkout2", "recurring_payment_screen", "button_remove")
    )
}
