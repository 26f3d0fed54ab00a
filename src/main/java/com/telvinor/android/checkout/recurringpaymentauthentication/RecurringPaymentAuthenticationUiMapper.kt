package com.telvinor.android.checkout.recurringpaymentauthentication

import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import javax.inject.Inject

class RecurringPaymentAuthenticationUiMapper @Inject constructor() {

    fun mapToUiModel(paymentMethod: PaymentMethod) = RecurringPaymentAuthenticationUiModel(
        title = TextProvider.getPaymentMethodText(paymentMethod.slug, "name"),
        icon = paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethod.id)),
        description = TextProvider.get("checkout2", "recurring_payment_authentication", "body"),
        passwordLabel = TextProvider.get("takeaway", "login_dialog", "password"),
        confirmButtonText = TextProvider.get("checkout2", "recurring_payment_authentication", "button_confirm"),
        forgotPasswordButtonText = TextProvider.get("takeaway", "login_dialog", "forgot_password")
    )
}
