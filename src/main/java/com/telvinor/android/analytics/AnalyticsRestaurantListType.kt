package com.telvinor.android.analytics

/**
 * Version of the restaurant list as reported to analytics.
 */
enum class AnalyticsRestaurantListType(val type: String) {
    UNDEFINED("undefined"),
    V1("v1"),
    V2("v2")
}
