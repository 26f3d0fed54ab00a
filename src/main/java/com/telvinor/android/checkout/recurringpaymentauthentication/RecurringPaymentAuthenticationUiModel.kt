package com.telvinor.android.checkout.recurringpaymentauthentication

import com.telvinor.android.common.uimodel.ImageUiModel

/** The password page of a saved payment method: its name and icon, the explanation, the field and the two buttons. */
data class RecurringPaymentAuthenticationUiModel(
    val title: String,
    val icon: ImageUiModel,
    val description: String,
    val passwordLabel: String,
    val confirmButtonText: String,
    val forgotPasswordButtonText: String
)
