package com.telvinor.android.analytics

/**
 * Version of the checkout as reported to analytics.
 */
enum class AnalyticsCheckoutType(val type: String) {
    V2("v2"),
    NOT_APPLICABLE("not_applicable")
}
