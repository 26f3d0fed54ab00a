package com.telvinor.android.repositories.time

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.utils.HeadacheUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * This class is a Calendar class the day-of-week value of which follows the Takeaway servers' day-of-week values instead of
 * the Android one.
 */
class ServerTime : GregorianCalendar {

    /**
     * Holds the day of week reported by get(DAY_OF_WEEK); -1 until a constructor sets it.
     */
    private var day: Int = -1

    constructor() {
        // The no-argument form starts at the epoch and is only a blank to be filled in by
        // withTimeZone and plus.
        timeInMillis = 0
    }

    /**
     * Creates a ServerTime from the provided date, presumed from a WS call.
     * @param dateString a date formatted as year, month, day of month and time;
     * e.g. {@code 2018-08-24 08:16:42}
     * @param day the day of week as delivered by the WS.
     */
    constructor(
            dateString: String,
            day: Int
    ) : super() {
        try {
            val dateCalendar = Calendar.getInstance().apply {
                timeInMillis = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en", "US"))
                        .parse(dateString).time
            }
            setTimeInMillis(dateCalendar.timeInMillis)

        } catch (e: ParseException) {
            TakeawayLog.log("createFromWs failed with $dateString")
            // On a parse failure the current device time is used so callers always get a usable
            // calendar.
            setTimeInMillis(fallback().timeInMillis)
        }
        // The day comes from the server-supplied value mapped to Calendar numbering, not from the
        // parsed date.
        this.day = HeadacheUtil.getCalendarByWS(day)
    }

    /**
     * Creates a ServerTime from the {@code Date} header provided, which should be in GMT.
     * @param headerDate a date formatted with a short version of the day of week, day of month, month, year, time and time zone (which should always be GMT);
     * e.g. Fri, 24 Aug 2018 08:16:42 GMT
     * all text needs to be in English.
     * @param timeZone by default this expects to receive dates in GMT format
     */
    constructor(
            headerDate: String,
            timeZone: TimeZone = TimeZone.getTimeZone("GMT")
    ) : super() {
        // The zone must be set before the time so that later field reads use it.
        setTimeZone(timeZone)
        try {
            val dateCalendar = Calendar.getInstance().apply {
                timeInMillis = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale("en", "US"))
                        .parse(headerDate).time
            }
            setTimeInMillis(dateCalendar.timeInMillis)
        } catch (e: ParseException) {
            TakeawayLog.log("createFromHeaders failed with $headerDate")
            setTimeInMillis(fallback().timeInMillis)
        }
        // The day of week is taken in the given zone, so a header time near midnight can fall on
        // another day than in the device zone.
        day = TimeUtils.normalizeTime(timeInMillis, timeZone).get(Calendar.DAY_OF_WEEK)
    }

    /**
     *  Set the time zone for a Calendar already populated with a date, so that the hours toggle with new timeZone, but the current date stays the same
     *
     *  @param timeZone the time zone to set the calendar to
     */
    fun withTimeZone(timeZone: TimeZone): ServerTime {
        return ServerTime().apply {
            // The zone is set before the millis so the instant stays the same and only the
            // wall-clock fields move to the new zone.
            this.timeZone = timeZone
            timeInMillis = this@ServerTime.timeInMillis
            day = TimeUtils.normalizeTime(timeInMillis, timeZone).get(Calendar.DAY_OF_WEEK)
        }
    }

    /**
     * Add the provided milliseconds to the ServerTime.
     * @param timeInMilliseconds the milliseconds to add to this ServerTime
     *
     * @return a new ServerTime with the milliseconds added
     */
    operator fun plus(timeInMilliseconds: Long): ServerTime = ServerTime().apply {
        timeZone = this@ServerTime.timeZone
        timeInMillis = this@ServerTime.timeInMillis + timeInMilliseconds
        // The day is recomputed because adding time can cross midnight.
        day = TimeUtils.normalizeTime(timeInMillis, this.timeZone).get(Calendar.DAY_OF_WEEK)
    }

    /**
     * Only DAY_OF_WEEK is overridden; all other fields still come from GregorianCalendar.
     */
    override fun get(field: Int): Int = when (field) {
        Calendar.DAY_OF_WEEK -> day
        else -> super.get(field)
    }

    companion object {
        /**
         * If parsing from the ws fails, the time now will be used instead
         */
        @JvmStatic
        fun fallback(): Calendar {
            return Calendar.getInstance(TimeZone.getDefault())
        }
    }
}
