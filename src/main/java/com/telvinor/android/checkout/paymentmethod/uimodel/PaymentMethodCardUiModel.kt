package com.telvinor.android.checkout.paymentmethod.uimodel

import com.telvinor.android.common.uimodel.ImageUiModel

/** The checkout's payment method card, as PaymentMethodFragment shows it. */
data class PaymentMethodCardUiModel(
    val title: String,
    val icon: ImageUiModel,
    val description: String?,
    val extraInfo: String?,
    val completed: Boolean,
    val buttonText: String?,
    val recurringPaymentSwitchText: String?,
    val recurringPaymentSwitchState: Boolean,
)
