package com.telvinor.android.analytics

/**
 * Form as reported to analytics.
 */
enum class AnalyticsFormType(val value: String) {
    CHECKOUT("checkout")
}
