/*
 * Gives the current day name and local time for a time zone, with the time as 24-hour text such as
 * 09:05:00.
 */
package app.schedule

import java.time.format.DateTimeFormatter
import javax.inject.Inject

class TimeFormatter @Inject constructor(private val timeAndDayOfWeekResolver: TimeAndDayResolver) {
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
    fun getDayOfWeek(timeZone: String) = timeAndDayOfWeekResolver.getDayName(timeZone)

    fun getFormattedTime(timeZone: String): String =
        timeAndDayOfWeekResolver.getLocalTime(timeZone).format(timeFormatter)
}
