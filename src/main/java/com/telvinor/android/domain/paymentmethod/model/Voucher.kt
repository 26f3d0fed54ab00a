package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal
import java.util.Calendar

/**
 * A voucher applied to an order, paid through the voucher payment method [paymentMethodId].
 */
sealed class Voucher {
    abstract val name: String
    abstract val voucherCode: String
    abstract val voucherDescription: String?
    abstract val startDate: Calendar?
    abstract val endDate: Calendar?
    abstract val minimumAmount: BigDecimal?
    abstract val paymentMethodId: String
}
