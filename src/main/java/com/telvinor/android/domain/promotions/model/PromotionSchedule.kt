/*
 * Lists display intervals as raw start and end strings, and the list is empty by default.
 */
package com.telvinor.android.domain.promotions.model

data class PromotionSchedule(
    val displayDates: List<TimeInterval> = emptyList()
) {
    data class TimeInterval(
        val startTime: String,
        val endTime: String
    )
}
