package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal
import java.util.Calendar

/**
 * A voucher applied to an order, paid through the voucher payment method [paymentMethodId].
 */
abstract class Voucher {
    abstract val name: String
    abstract val voucherCode: String
    abstract val voucherDescription: String?
    abstract val startDate: Calendar?
    abstract val endDate: Calendar?
    abstract val minimumAmount: BigDecimal?
    abstract val paymentMethodId: String
}
