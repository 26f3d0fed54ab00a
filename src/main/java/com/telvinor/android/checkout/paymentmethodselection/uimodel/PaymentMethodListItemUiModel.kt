package com.telvinor.android.checkout.paymentmethodselection.uimodel

import com.telvinor.android.common.uimodel.ImageUiModel

/** One row of the payment method list. */
data class PaymentMethodListItemUiModel(
    val id: String,
    val icon: ImageUiModel,
    val title: String,
    val description: String?,
    val shouldShowCaret: Boolean,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val availability: Availability
) {
    sealed class Availability {
        object Available : Availability()
        data class Unavailable(val reason: String) : Availability()
    }
}
