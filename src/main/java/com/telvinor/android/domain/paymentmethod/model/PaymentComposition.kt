package com.telvinor.android.domain.paymentmethod.model

/**
 * How an order is paid: a regular payment method, an allowance and a voucher, each optional.
 */
data class PaymentComposition(
    val selectedPaymentMethod: SelectedPaymentMethod? = null,
    val selectedAllowance: SelectedAllowance? = null,
    val selectedVoucher: SelectedVoucher? = null
)
