package app.schedule

import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

import app.datetime.DateUtils
import javax.inject.Inject

/*
 * Rule of thumb:
 *    Do not use comparisons with .atOffset(), .toInstant()
 *    or .toEpochMillis() with time zones other than the one used in the API call.
 *    For accurate results use "LocalTime.isBefore" and similar comparisons.
 */
class TimeAndDayResolver @Inject constructor(
    clock: Clock
) {
    /**
     * The instant is read once at construction, so every call on this object sees the same moment;
     * a long-lived instance never advances.
     */
    private val instant = clock.instant()
    private val epochMillis = instant.toEpochMilli()

    // An isAfter which is inclusive of startLocalTime i.e. Is after || Is equal
    private fun isAtOrAfter(targetTime: LocalTime, startTime: String): Boolean {
        // LocalTime.parse expects ISO times such as "09:30" or "09:30:15"; anything else throws
        // DateTimeParseException.
        val startLocalTime = LocalTime.parse(startTime)
        return targetTime == startLocalTime || targetTime.isAfter(startLocalTime)
    }
    // An isBefore which is inclusive of endLocalTime i.e. Is before || Is equal
    private fun isAtOrBefore(targetTime: LocalTime, endTime: String): Boolean {
        val endLocalTime = LocalTime.parse(endTime)
        return targetTime == endLocalTime || targetTime.isBefore(endLocalTime)
    }

    fun getDayName(timeZone: String): String {
        // Weekday is taken in the given zone, so the same instant can be a different day in
        // another zone.
        return with(LocalDateTime.ofInstant(instant, ZoneId.of(timeZone)).dayOfWeek) {
            when (this) {
                DayOfWeek.MONDAY -> "Monday"
                DayOfWeek.TUESDAY -> "Tuesday"
                DayOfWeek.WEDNESDAY -> "Wednesday"
                DayOfWeek.THURSDAY -> "Thursday"
                DayOfWeek.FRIDAY -> "Friday"
                DayOfWeek.SATURDAY -> "Saturday"
                DayOfWeek.SUNDAY -> "Sunday"
            }
        }
    }
    fun getLocalTime(timeZone: String): LocalTime =
        LocalDateTime.ofInstant(instant, ZoneId.of(timeZone)).toLocalTime()

    /**
     * Both ends are inclusive, and a range whose end is earlier than its start (past midnight)
     * never matches.
     */
    fun isWithinRange(targetTime: LocalTime, startTime: String, endTime: String): Boolean {
        return isAtOrAfter(targetTime, startTime) && isAtOrBefore(targetTime, endTime)
    }
    /**
     * The sum is wrapped by modulo 7 except when it equals exactly 7, which is passed through
     * unchanged.
     */
    fun getFutureDayName(dayInFuture: Int) = DateUtils.dayName(
        (DateUtils.dayOfWeek(epochMillis) + dayInFuture).let { if (it == 7) it else it % 7 }
    )
}
