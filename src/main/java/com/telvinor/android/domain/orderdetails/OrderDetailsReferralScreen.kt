package com.telvinor.android.domain.orderdetails

/** Where the order details screen was opened from; it decides where back and up lead. */
enum class OrderDetailsReferralScreen {
    CHECKOUT,
    NOTIFICATION,
    ORDER_HISTORY
}
