/*
 * Pairs a voucher payment method with the specific voucher chosen under it.
 */
package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.payment.model.VoucherPaymentMethod

data class SelectedVoucher(
    val paymentMethod: VoucherPaymentMethod,
    val voucher: Voucher
)
