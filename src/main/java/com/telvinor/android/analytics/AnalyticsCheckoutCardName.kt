package com.telvinor.android.analytics

/**
 * Checkout card as reported to analytics.
 */
enum class AnalyticsCheckoutCardName(val value: String) {
    ADDRESS_AND_PERSONAL_DETAILS("address_and_personal_details"),
    DELIVERY_TIME("delivery_time"),
    PAYMENT("payment"),
    PICKUP_ADDRESS("pickup_address"),
    PICKUP_TIME("pickup_time"),
    TAKEAWAY_PAY("takeaway_pay"),
    VOUCHER("voucher")
}
