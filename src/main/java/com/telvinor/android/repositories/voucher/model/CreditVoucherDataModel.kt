package com.telvinor.android.repositories.voucher.model

import java.math.BigDecimal
import java.util.Calendar

/** A voucher holding a credit, of which [currentCredit] is left. */
data class CreditVoucherDataModel(
    override val name: String,
    override val voucherCode: String,
    override val voucherDescription: String?,
    override val startDate: Calendar?,
    override val endDate: Calendar?,
    override val minimumAmount: BigDecimal?,
    override val paymentMethodId: String,
    val currentCredit: BigDecimal,
    val initialCredit: BigDecimal
) : VoucherDataModel()
