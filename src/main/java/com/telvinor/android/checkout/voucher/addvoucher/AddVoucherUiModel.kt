package com.telvinor.android.checkout.voucher.addvoucher

import com.telvinor.android.common.uimodel.ImageUiModel

/** The add-voucher screen's texts and the voucher payment method's icon. */
data class AddVoucherUiModel(
    val toolbarTitle: String,
    val header: String,
    val icon: ImageUiModel,
    val explanation: String,
    val inputTitle: String,
    val buttonText: String,
)
