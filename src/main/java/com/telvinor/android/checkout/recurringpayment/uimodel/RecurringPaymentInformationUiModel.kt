package com.telvinor.android.checkout.recurringpayment.uimodel

import com.telvinor.android.common.uimodel.ImageUiModel

/** A payment method whose credentials are saved: its name and icon, what saving means, and the removal button. */
data class RecurringPaymentInformationUiModel(
    val title: String,
    val icon: ImageUiModel,
    val description: String,
    val deleteButtonText: String
)
