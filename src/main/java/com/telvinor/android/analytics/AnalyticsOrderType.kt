package com.telvinor.android.analytics

/**
 * Kind of order in the order list, as reported to analytics.
 */
enum class AnalyticsOrderType(val value: String) {
    ACTIVE("active"),
    PAST("past")
}
