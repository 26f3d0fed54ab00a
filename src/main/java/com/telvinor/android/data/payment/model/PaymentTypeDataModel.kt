package com.telvinor.android.data.payment.model

/**
 * How a payment method is paid: online, at the door (offline), by wallet, allowance or voucher.
 */
enum class PaymentTypeDataModel {
    ONLINE,
    OFFLINE,
    GOOGLE_PAY,
    APPLE_PAY,
    ALLOWANCE,
    VOUCHER
}
