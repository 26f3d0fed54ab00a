/*
 * Parses the display-times JSON from card extras into an offer schedule, logging and skipping
 * malformed entries instead of failing. Helpers append to list-valued maps and test whether a time
 * falls inside a range.
 */
package app.cards.braze

import app.crashlog.CrashLogger
import app.offers.schedule.ApiOffersDisplayTimeResponse
import app.offers.schedule.forEachTimeRange
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeParseException

private fun OfferDisplaySchedule.addDisplayTime(
    crashLogger: CrashLogger,
    day: String?,
    start: String?,
    end: String?,
) {
    try {
        // Null or "any" means every day; names are uppercased, so "monday" becomes MONDAY, and
        // unknown names throw IllegalArgumentException.
        val dayOfWeek = if (day == null || day == "any") null else DayOfWeek.valueOf(day.uppercase())
        val startTime = LocalTime.parse(start!!)
        val endTime = LocalTime.parse(end!!)
        addRange(
            dayOfWeek = dayOfWeek,
            start = startTime,
            end = endTime,
        )
    } catch (e: Exception) {
        // These three errors are logged and skip only this entry; any other exception propagates.
        if (e is IllegalArgumentException || e is DateTimeParseException || e is NullPointerException) {
            crashLogger.recordException(e)
        } else {
            throw e
        }
    }
}

fun buildDisplayTimes(gson: Gson, crashLogger: CrashLogger, rawDisplayTimes: String?): OfferDisplaySchedule {
    val displayTimes = OfferDisplaySchedule()

    val displayTimesJson: ApiOffersDisplayTimeResponse? = try {
        // Gson returns null for a null string, which leaves an empty schedule that is always
        // active.
        gson.fromJson(rawDisplayTimes, ApiOffersDisplayTimeResponse::class.java)
    } catch (e: JsonSyntaxException) {
        crashLogger.recordException(e)
        null
    }

    displayTimesJson?.forEachTimeRange { day, start, end ->
        displayTimes.addDisplayTime(crashLogger, day, start, end)
    }

    return displayTimes
}

internal fun <K, V> MutableMap<K, MutableList<V>>.appendToList(key: K, value: V) {
    if (this[key] == null) {
        this[key] = mutableListOf(value)
    } else {
        this[key]!!.add(value)
    }
}

internal fun isWithin(range: OfferDisplayRange, now: LocalDateTime): Boolean {
    val nowTime = now.toLocalTime()
    // Bounds are exclusive: at exactly 09:00 a 09:00 to 17:00 range is inactive, and a range
    // ending at or before its start matches no time.
    return nowTime.isAfter(range.start) && nowTime.isBefore(range.end)
}
