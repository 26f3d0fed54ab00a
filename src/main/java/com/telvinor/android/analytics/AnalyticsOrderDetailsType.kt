package com.telvinor.android.analytics

/**
 * Version of the order details screen as reported to analytics.
 */
enum class AnalyticsOrderDetailsType(val value: String) {
    V2("v2")
}
