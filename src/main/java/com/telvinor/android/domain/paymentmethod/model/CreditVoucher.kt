package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal
import java.util.Calendar

/**
 * A voucher holding credit: [currentCredit] is what is left of [initialCredit].
 */
data class CreditVoucher(
    override val name: String,
    override val voucherCode: String,
    override val voucherDescription: String?,
    override val startDate: Calendar?,
    override val endDate: Calendar?,
    override val minimumAmount: BigDecimal?,
    override val paymentMethodId: String,
    val currentCredit: BigDecimal,
    val initialCredit: BigDecimal
) : Voucher()
