package com.telvinor.android.analytics

/**
 * Kind of form field error as reported to analytics.
 */
enum class AnalyticsFormErrorType(val type: String) {
    MISSING("missing"),
    INVALID("invalid")
}
