package com.telvinor.android.repositories.recurringpayment.model

/** Whether a payment method has saved credentials to pay with, and whether using them needs authentication. */
enum class RecurringPaymentStatus {
    AVAILABLE,
    AUTHENTICATION_REQUIRED
}
