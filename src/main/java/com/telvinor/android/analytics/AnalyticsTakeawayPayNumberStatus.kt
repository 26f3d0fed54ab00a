/*
 * Takeaway pay number states, each paired with the string value sent to analytics.
 */
package com.telvinor.android.analytics

enum class AnalyticsTakeawayPayNumberStatus(val value: String) {
    FILLED("filled"),
    NOT_FILLED("not filled"),
    NOT_APPLICABLE("NA"),
    UNDEFINED("undefined")
}
