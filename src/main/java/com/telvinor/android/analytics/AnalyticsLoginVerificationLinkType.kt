package com.telvinor.android.analytics

/**
 * Where a login verification link was opened from, as reported to analytics.
 */
enum class AnalyticsLoginVerificationLinkType(val value: String) {
    LOGIN("login"),
    CHECKOUT("checkout")
}
