/*
 * Stores per-weekday and all-day display windows and answers whether an offer should show at a
 * given moment.
 */
package app.cards.braze

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime

class OfferDisplaySchedule {
    // Maps a day to a list of display time ranges
    private val rangesByDay: MutableMap<DayOfWeek, MutableList<OfferDisplayRange>> =
        mutableMapOf<DayOfWeek, MutableList<OfferDisplayRange>>().withDefault { mutableListOf() }

    // Optional display time range that applies to all days
    private var anyDayRange: OfferDisplayRange? = null

    fun addRange(dayOfWeek: DayOfWeek?, start: LocalTime, end: LocalTime) {
        val range = OfferDisplayRange(start = start, end = end)
        // A later all-day range replaces an earlier one, while weekday ranges accumulate.
        if (dayOfWeek == null) {
            anyDayRange = range
        } else {
            rangesByDay.appendToList(key = dayOfWeek, value = range)
        }
    }

    fun isActiveAt(now: LocalDateTime): Boolean {
        // withDefault does not affect the index operator, so a day without ranges gives null here.
        val todaysRanges = rangesByDay[now.dayOfWeek]
        return when {
            todaysRanges?.any { isWithin(it, now) } == true -> true
            anyDayRange?.let { isWithin(it, now) } == true -> true
            // An empty schedule is always active; with only Monday ranges, a check on a Tuesday
            // returns false.
            anyDayRange == null && rangesByDay.isEmpty() -> true
            else -> false
        }
    }

}
