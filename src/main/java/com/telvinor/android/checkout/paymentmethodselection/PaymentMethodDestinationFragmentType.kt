package com.telvinor.android.checkout.paymentmethodselection

/** The screens that choosing a payment method can lead on to. */
enum class PaymentMethodDestinationFragmentType {
    FRAGMENT_ALLOWANCE,
    FRAGMENT_VOUCHER_DETAILS,
    FRAGMENT_ADD_VOUCHER,
    FRAGMENT_RECURRING_PAYMENT
}
