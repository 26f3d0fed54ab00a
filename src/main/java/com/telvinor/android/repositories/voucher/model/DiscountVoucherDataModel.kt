/*
 * Describes a discount voucher: the base VoucherDataModel properties it overrides, plus a discount
 * given both as an amount and as a whole-number percentage.
 */
package com.telvinor.android.repositories.voucher.model

import java.math.BigDecimal
import java.util.Calendar

data class DiscountVoucherDataModel(
    override val name: String,
    override val voucherCode: String,
    override val voucherDescription: String?,
    override val startDate: Calendar?,
    override val endDate: Calendar?,
    override val minimumAmount: BigDecimal?,
    override val paymentMethodId: String,
    val discountAmount: BigDecimal,
    val discountPercentage: Int
) : VoucherDataModel()
