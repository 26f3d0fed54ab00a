/*
 * Holds one event's identifiers for each analytics service, and any service left at its default,
 * -1 or an empty string, has no event.
 */
package com.telvinor.android.analytics

data class AnalyticsEventTitle(
    val adjust: Int = NO_EVENT_INT,
    val googleAnalytics: Int = NO_EVENT_INT,
    val firebase: Int = NO_EVENT_INT,
    val leanplum: Int = NO_EVENT_INT,
    val facebook: String = NO_EVENT_STR
) {
    companion object {
        const val NO_EVENT_INT = -1
        const val NO_EVENT_STR = ""
    }
}
