package com.telvinor.android.repositories.voucher.model

import java.math.BigDecimal
import java.util.Calendar

/** An accepted voucher: a credit voucher or a discount voucher. */
sealed class VoucherDataModel {
    abstract val name: String
    abstract val voucherCode: String
    abstract val voucherDescription: String?
    abstract val startDate: Calendar?
    abstract val endDate: Calendar?
    abstract val minimumAmount: BigDecimal?
    abstract val paymentMethodId: String
}
