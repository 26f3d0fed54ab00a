package com.telvinor.android.domain.paymentmethod.model

import com.telvinor.android.domain.payment.model.PaymentMethod

/**
 * How an order is paid: a regular payment method, an allowance and a voucher, each optional.
 */
data class PaymentComposition(
    val selectedPaymentMethod: SelectedPaymentMethod? = null,
    val selectedAllowance: SelectedAllowance? = null,
    val selectedVoucher: SelectedVoucher? = null
) {
    /** The selected regular payment method, if any. */
    val paymentMethod: PaymentMethod?
        get() = selectedPaymentMethod?.paymentMethod
}
