package com.telvinor.android.analytics

/**
 * Takeaway Pay reference number state as reported to analytics.
 */
enum class AnalyticsTakeawayPayReferenceNumber(val value: String) {
    FILLED("filled"),
    NOT_FILLED("not filled"),
    NOT_APPLICABLE("NA"),
    UNDEFINED("undefined")
}
