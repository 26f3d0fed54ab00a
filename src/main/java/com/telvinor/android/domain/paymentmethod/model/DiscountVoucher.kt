/*
 * Voucher that adds a discount, held as both a BigDecimal amount and an Int percentage, to the
 * Voucher fields it overrides.
 */
package com.telvinor.android.domain.paymentmethod.model

import java.math.BigDecimal
import java.util.Calendar

/**
 * Description, start and end dates and minimum amount may be null, but both discount values are
 * required.
 */
data class DiscountVoucher(
    override val name: String,
    override val voucherCode: String,
    override val voucherDescription: String?,
    override val startDate: Calendar?,
    override val endDate: Calendar?,
    override val minimumAmount: BigDecimal?,
    override val paymentMethodId: String,
    val discountAmount: BigDecimal,
    val discountPercentage: Int
) : Voucher()
