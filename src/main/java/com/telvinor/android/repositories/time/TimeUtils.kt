package com.telvinor.android.repositories.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtils {

    enum class TimeStatus {
        BEFORE, BETWEEN, AFTER
    }

    companion object {

        private val intervalStartTime: Calendar = Calendar.getInstance()
        private val intervalEndTime: Calendar = Calendar.getInstance()

        init {
            // Calendar months are zero-based, so 1 means February; only the hour fields of these
            // two instances are read, giving a 00:00 to 07:00 window.
            intervalStartTime.set(1970, 1, 1, 0, 0, 0)
            intervalEndTime.set(1970, 1, 1, 7, 0, 0)
        }

        fun timeToToday(time: Calendar, currentTime: Calendar): Calendar {
            // Cloning keeps the date and time zone of currentTime while leaving the caller's
            // instance unmodified.
            val dateCalendar = currentTime.clone() as Calendar
            dateCalendar.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
            dateCalendar.set(Calendar.MINUTE, time.get(Calendar.MINUTE))
            dateCalendar.set(Calendar.SECOND, time.get(Calendar.SECOND))
            dateCalendar.set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND))
            return dateCalendar
        }

        /**
         * Removes the time and keeps only the date
         */
        @JvmStatic
        fun getDateWithoutTime(date: Calendar): Calendar {
            val calendar = Calendar.getInstance()
            // A fresh instance is used, so the result carries the default time zone, not the time
            // zone of the passed calendar.
            calendar.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE), 0, 0, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar
        }

        /**
         * Removes the time and keeps only the date
         */
        fun getDateWithoutTime(timestamp: Long): Calendar {
            return getDateWithoutTime(getDate(timestamp))
        }

        fun getDate(timestamp: Long): Calendar {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            return calendar
        }

        fun getSeconds(time: Calendar): Int {
            val hours = time.get(Calendar.HOUR_OF_DAY)
            val minutes = time.get(Calendar.MINUTE)
            return getSeconds(hours, minutes)
        }

        fun getTimeOnly(hourOfDay: Int, minute: Int): Calendar {
            val cal = Calendar.getInstance()
            // Month 1 is February; callers compare only the time-of-day part, so the fixed date is
            // irrelevant beyond being consistent.
            cal.set(1970, 1, 1, hourOfDay, minute, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal
        }

        @Throws(ParseException::class)
        fun getTimeOnly(time: String): Calendar {
            // Fixed US locale keeps the "HH:mm" parse independent of device settings; the result
            // has the epoch date of the parser's default calendar, not today's date.
            val date = SimpleDateFormat("HH:mm", Locale("en", "US")).parse(time)
            val cal = Calendar.getInstance()
            cal.time = date
            cal.set(Calendar.MILLISECOND, 0)
            return cal
        }

        /**
         * Get the normalized time part of a millisecond timestamp in order to ignore dates and check only two timeslots.
         * This method can be used to compare daily time intervals across various dates even if they go across midnight.
         *
         * @param timestamp the timestamp of the time to be normalized.
         * @param timeZone  the time-zone loaded for conversion. If `null` the system time-zone is used.
         * @return a `Calendar` object representing the normalized day-less timeslot time.
         */
        fun normalizeTime(timestamp: Long, timeZone: TimeZone? = null): Calendar {

            // DELIVERY TIMESLOTS
            // We accept delivery between 00:00 and 07:00 but we move the time of the delivery to the previous day, so we can
            // always compare between the same 24 hour timerange, despite of day changes.
            // eg. an order placed on 25/08/2016 at 01:46 is moved to 24/08/2016 at 01:46

            val calendar =
                if (timeZone!= null) Calendar.getInstance(timeZone) else Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val hour = calendar.get(Calendar.HOUR_OF_DAY)

            // Hours 0 to 6 fall inside the window because the end hour 7 is exclusive; 07:00
            // itself stays on its own day.
            if (hour >= intervalStartTime.get(Calendar.HOUR_OF_DAY) && hour < intervalEndTime.get(
                    Calendar.HOUR_OF_DAY
                )
            ) {
                // Moving early-morning times to the previous day keeps a timeslot such as 22:00 to
                // 02:00 inside one continuous range, so 01:46 on one day sorts after 22:00 of the
                // day before.
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }

            return calendar
        }

        /**
         * Checks if a given time instant ([compareTime]) is between two time points ([start] and [end]).
         * The given time instant and time points are assumed to be normalized (i.e. remove date part of them).
         *
         * @param start       The starting point of the time period.
         * @param end         The ending point of the time period.
         * @param compareTime The time point to check against the time periods [start, end].
         * @param serverTime  The server's time.
         * @return The [TimeStatus] that indicates whether [compareTime] is between, below or above [start]/[end].
         */
        @JvmStatic
        fun checkTimeBetween(start: Calendar, end: Calendar, compareTime: Calendar, serverTime: Calendar): TimeStatus {
            var startTime = start.clone() as Calendar
            var endTime = end.clone() as Calendar

            startTime = timeToToday(startTime, serverTime)
            endTime = timeToToday(endTime, serverTime)

            val secondsStart = getSeconds(start)
            val secondsEnd = getSeconds(end)

            val intervalStartSeconds = getSeconds(intervalStartTime)
            val intervalEndSeconds = getSeconds(intervalEndTime)

            // Computed once and reused for both bounds, so start and end are always shifted under
            // the same condition.
            val isMidnight = isMidnight(compareTime, serverTime)

            // Without midnight mode, a bound between 00:00 and 06:59 belongs to the next calendar
            // day relative to server time, so 02:00 in a 22:00 to 02:00 slot lands after 22:00.
            if (!isMidnight && secondsStart >= intervalStartSeconds && secondsStart < intervalEndSeconds) {
                // normal or after midnight
                startTime.add(Calendar.DAY_OF_MONTH, 1)
            } else if (!isMidnight || secondsStart <= intervalStartSeconds || secondsStart >= intervalEndSeconds) {
                // In midnight mode every bound moves one day back, which keeps the same relative
                // order of start and end as the branch above.
                if (isMidnight) {
                    // normal or before midnight
                    startTime.add(Calendar.DAY_OF_MONTH, -1)
                }
            }

            if (!isMidnight && secondsEnd >= intervalStartSeconds && secondsEnd < intervalEndSeconds) {
                // normal or after midnight
                endTime.add(Calendar.DAY_OF_MONTH, 1)
            } else if (!isMidnight || secondsEnd <= intervalStartSeconds || secondsEnd >= intervalEndSeconds) {
                if (isMidnight) {
                    // normal or before midnight
                    endTime.add(Calendar.DAY_OF_MONTH, -1)
                }
            }

            // A time equal to either bound is reported as BETWEEN, so the range is inclusive at
            // both ends.
            if (compareTime.before(startTime)) {
                return TimeStatus.BEFORE
            } else if (compareTime.time > startTime.time && compareTime.time < endTime.time
                || compareTime.time == startTime.time || compareTime.time == endTime.time
            ) {
                return TimeStatus.BETWEEN
            } else if (compareTime.after(endTime)) {
                return TimeStatus.AFTER
            }
            // Reached only if no earlier test matched; AFTER is the fallback result.
            return TimeStatus.AFTER
        }

        fun checkTimeBetween(start: Calendar, end: Calendar, serverTime: Calendar): TimeStatus {
            // The server time doubles as the instant being checked.
            return checkTimeBetween(start, end, serverTime, serverTime)
        }

        fun isMidnight(compareTime: Calendar, serverTime: Calendar): Boolean {
            val startInterval = getSeconds(intervalStartTime)
            val endInterval = getSeconds(intervalEndTime)
            val serverTimeInSeconds = getSeconds(serverTime)
            val compareTimeInSeconds = getSeconds(compareTime)
            // Comparison is strict: server time exactly 00:00 never counts as midnight mode, and
            // compare time at exactly 07:00 does not either.
            return (serverTimeInSeconds > startInterval) && (compareTimeInSeconds < endInterval)
        }

        fun getTimeZone(isoCode: String): TimeZone {
            val timezone: String
            when (isoCode) {
                "AT" -> timezone = "Europe/Vienna"
                "BE" -> timezone = "Europe/Brussels"
                "BG" -> timezone = "Europe/Sofia"
                "CH" -> timezone = "Europe/Zurich"
                "DE" -> timezone = "Europe/Berlin"
                "DK" -> timezone = "Europe/Copenhagen"
                "FR" -> timezone = "Europe/Paris"
                "LU" -> timezone = "Europe/Luxembourg"
                "NL" -> timezone = "Europe/Amsterdam"
                "NO" -> timezone = "Europe/Oslo"
                "PL" -> timezone = "Europe/Warsaw"
                "PT" -> timezone = "Europe/Lisbon"
                "RO" -> timezone = "Europe/Bucharest"
                else -> {
                    // Unknown or empty codes fall back to the device default time zone instead of
                    // failing.
                    println("Country code not supported")
                    return TimeZone.getDefault()
                }
            }

            return TimeZone.getTimeZone(timezone)
        }

        fun getFormattedInboxDate(date: Date): String {
            val inboxDateCalendar = Calendar.getInstance()
            inboxDateCalendar.time = date
            val now = Calendar.getInstance()
            // Same day shows only the time; same year shows day and month; otherwise a two-digit
            // year is added.
            val pattern = when (now.isSameDay(inboxDateCalendar)) {
                true -> "HH:mm"
                else -> when (now[Calendar.YEAR]) {
                    inboxDateCalendar[Calendar.YEAR] -> "dd MMM"
                    else -> "dd MMM yy"
                }
            }
            return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        }

        private fun Calendar.isSameDay(another: Calendar) =
            get(Calendar.ERA) == another.get(Calendar.ERA) &&
                    get(Calendar.YEAR) == another.get(Calendar.YEAR) &&
                    get(Calendar.DAY_OF_YEAR) == another.get(Calendar.DAY_OF_YEAR)

        fun getSeconds(hours: Int, minutes: Int): Int {
            // Seconds are never included, so 07:00:59 yields the same value as 07:00, for example
            // 7 hours gives 25200.
            return (hours * 60 + minutes) * 60
        }
    }
}
