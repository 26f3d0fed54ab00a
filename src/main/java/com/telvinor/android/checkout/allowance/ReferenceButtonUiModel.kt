package com.telvinor.android.checkout.allowance

/** The reference number's button: destructive (remove) or not (add), and whether it can be pressed. */
data class ReferenceButtonUiModel(
    val isDestructive: Boolean,
    val isEnabled: Boolean,
)
