package com.telvinor.android.analytics

/**
 * Takeaway Pay reference number state as reported to analytics.
 */
enum class AnalyticsTakeawayPayReferenceNumber(val value: String) {
    UNDEFINED("undefined")
}
