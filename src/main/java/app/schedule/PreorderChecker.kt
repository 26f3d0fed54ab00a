/*
 * Decides whether preorder is open right now in a given time zone by matching today's day name and
 * the current local time against the configured entries.
 */
package app.schedule

import app.menu.PreorderEnabledTime
import app.menu.TimeRange
import javax.inject.Inject

class PreorderChecker @Inject constructor(
    private val timeAndDayResolver: TimeAndDayResolver
) {
    private fun isInAnyTimeRange(
        timeRanges: List<TimeRange>,
        timeZone: String
    ): Boolean = timeRanges.filter { (fromLocalTime, toLocalTime) ->
        timeAndDayResolver.isWithinRange(timeAndDayResolver.getLocalTime(timeZone), fromLocalTime, toLocalTime)
    }.isNotEmpty()

    /**
     * An entry matches only when its day equals today's name in that zone and the current time
     * lies in one of its ranges, ends included.
     */
    fun isPreorderEnabled(preorderEnabledTimes: List<PreorderEnabledTime>, timeZone: String): Boolean =
        preorderEnabledTimes
            .filter { it.dayOfWeek == timeAndDayResolver.getDayName(timeZone) }
            .filter { isInAnyTimeRange(it.times, timeZone) }
            .isNotEmpty()
}
