package com.telvinor.android.analytics

/**
 * Status of an online payment as reported to analytics.
 */
enum class AnalyticsPaymentStatus(val value: String) {
    NOT_SELECTED("not_selected"),
    PROCESSING("processing"),
    SUCCESS("success"),
    FAILED("failed"),
    CANCELLED("cancelled"),
    EXPIRED("expired"),
    INSUFFICIENT_BALANCE("insufficient_balance")
}
