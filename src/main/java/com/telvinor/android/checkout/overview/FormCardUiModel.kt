package com.telvinor.android.checkout.overview

import com.telvinor.android.domain.ordermode.OrderMode

/** The checkout's form card: its description, the order mode that picks its icon, and whether the form is complete. */
data class FormCardUiModel(
    val description: String,
    val orderMode: OrderMode,
    val isValid: Boolean,
)
