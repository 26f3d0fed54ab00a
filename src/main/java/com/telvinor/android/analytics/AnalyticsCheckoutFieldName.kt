package com.telvinor.android.analytics

/**
 * Checkout form field as reported to analytics.
 */
enum class AnalyticsCheckoutFieldName(val value: String) {
    ADDRESS("address"),
    CITY("city"),
    COMPANY_NAME("company_name"),
    DELIVERY_NOTE("delivery_note"),
    DELIVERY_TIME("delivery_time"),
    EMAIL("email"),
    NAME("name"),
    PHONE("phone"),
    PICKUP_TIME("pickup_time"),
    POST_CODE("post_code")
}
