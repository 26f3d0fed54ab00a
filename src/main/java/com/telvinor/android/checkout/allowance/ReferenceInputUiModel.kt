package com.telvinor.android.checkout.allowance

/** The reference number's input field: label, value, placeholder and whether it can be edited. */
data class ReferenceInputUiModel(
    val label: String,
    val value: String,
    val placeholder: String,
    val editable: Boolean,
)
