package com.telvinor.android.checkout.paymentmethod.uimodel

/** The checkout's add-voucher button, shown only while no voucher is applied. */
data class AddVoucherButtonUiModel(
    val title: String,
)
