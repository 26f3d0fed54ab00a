/*
 * Builds GMTDate values by reading the fields of a java.util.Calendar. fromTimestamp sets up that
 * Calendar in the GMT zone with the root locale.
 */
package app.gmtdate

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private val gmtZone = TimeZone.getTimeZone("GMT")

internal fun nowMillis(): Long = System.currentTimeMillis()

/**
 * A null timestamp leaves the new Calendar at its current time.
 */
internal fun fromTimestamp(timestamp: Long? = null): GMTDate = Calendar.getInstance(gmtZone, Locale.ROOT).fromCalendar(timestamp)

fun Calendar.fromCalendar(timestamp: Long?): GMTDate {
    if (timestamp != null) {
        timeInMillis = timestamp
    }

    // In the GMT calendar from fromTimestamp, both offsets are 0. With any other zone, the stored
    // timestamp is shifted by that zone's offset.
    val offset = get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)

    // Sunday, which is 1, maps to (1+5)%7 = 6. Calendar.MONTH counts January as 0, and that index
    // goes straight to Month.fromIndex.
    return GMTDate(
        seconds = get(Calendar.SECOND),
        minutes = get(Calendar.MINUTE),
        hours = get(Calendar.HOUR_OF_DAY),
        // Calendar counts Sunday as 1; shift so that Monday becomes index 0
        dayOfWeek = DayOfWeek.fromIndex((get(Calendar.DAY_OF_WEEK) + 5) % 7),
        dayOfMonth = get(Calendar.DAY_OF_MONTH),
        dayOfYear = get(Calendar.DAY_OF_YEAR),
        month = Month.fromIndex(get(Calendar.MONTH)),
        year = get(Calendar.YEAR),
        timestamp = timeInMillis + offset
    )
}
