package com.telvinor.android.bff.payment.model

enum class PaymentTypeApiModel { ONLINE, OFFLINE, GOOGLE_PAY, APPLE_PAY, ALLOWANCE, VOUCHER }
