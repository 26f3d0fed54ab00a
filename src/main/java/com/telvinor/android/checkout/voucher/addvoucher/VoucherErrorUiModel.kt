package com.telvinor.android.checkout.voucher.addvoucher

/** The message shown under the voucher code when adding it failed. */
data class VoucherErrorUiModel(
    val message: String,
)
