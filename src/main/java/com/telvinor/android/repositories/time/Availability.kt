package com.telvinor.android.repositories.time

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.OpeningStatus
import java.io.Serializable
import java.util.Calendar

/**
 * Keys of the regular maps are Calendar DAY_OF_WEEK values; keys of the exception maps are
 * midnight timestamps in millis matched against TimeUtils.getDateWithoutTime.
 */
data class Availability(
    val deliveryTimes: Map<Int, List<TimeWindow>> = emptyMap(),
    val pickupTimes: Map<Int, List<TimeWindow>> = emptyMap(),
    val exceptionDeliveryTimes: Map<Long, List<TimeWindow>>? = emptyMap(),
    val exceptionPickupTimes: Map<Long, List<TimeWindow>>? = emptyMap()
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -1
    }

    constructor(deliveryTimes: Map<Int, List<TimeWindow>>, exceptionDeliveryTimes: Map<Long, List<TimeWindow>>?) : this(deliveryTimes, emptyMap(), exceptionDeliveryTimes)

    /**
     * Fetching the current opening status, given the different time windows.
     *
     * @param calendar the time because of which this check is made.
     * @param orderMode the orderMode for determining the opening status.
     *
     * @return the current opening status, which can be CLOSED, OPEN or PREORDER.
     */
    fun getOpeningStatus(calendar: Calendar, orderMode: OrderMode = OrderMode.DELIVERY): OpeningStatus {
        return run {
            // Windows are sorted by start time, so the first window that is upcoming or current
            // decides the status; the return inside the lambda exits getOpeningStatus directly.
            getTimes(calendar, orderMode).map { (startTime, endTime) ->
                var openingStatus = OpeningStatus.CLOSED

                val calendarStart = TimeUtils.timeToToday(startTime, calendar)
                val calendarEnd = TimeUtils.timeToToday(endTime, calendar)

                val start = TimeUtils.getSeconds(calendarStart)
                val end = TimeUtils.getSeconds(calendarEnd)
                if (start == 0 && end == 0) {
                    // A window whose start and end both resolve to zero seconds marks the whole
                    // day closed, so the check returns at once without looking at later windows.
                    return OpeningStatus.CLOSED
                }
                // check whether we're between the start and end but do it by converting to ints aka seconds, so we do not have to be dependent on the correct dates
                val timeStatus = TimeUtils.checkTimeBetween(startTime, endTime, calendar)

                if (timeStatus == TimeUtils.TimeStatus.BEFORE) {
                    return OpeningStatus.PREORDER
                } else if (timeStatus == TimeUtils.TimeStatus.BETWEEN) {
                    return OpeningStatus.OPEN
                }

                // Reached only when this window is already over; if every window is over the last
                // mapped value is CLOSED, while an empty list yields OPEN.
                openingStatus
            }
        }.lastOrNull() ?: OpeningStatus.OPEN
    }


    /**
     * Fetch the next opening time.
     *
     * @param calendar the time because of which this check is made.
     * @param orderMode the orderMode for determining the opening status.
     *
     * @return the start time of the first time window that is upcoming or current, or null if it is closed or there is none.
     */
    fun getOpeningTime(calendar: Calendar, orderMode: OrderMode = OrderMode.DELIVERY): Calendar? {
        return run {
            // The first upcoming or current window returns its start time straight from
            // getOpeningTime; if all windows are past, firstOrNull gives the null of the earliest
            // one.
            getTimes(calendar, orderMode).map { (startTime, endTime) ->

                val calendarStart = TimeUtils.timeToToday(startTime, calendar)
                val calendarEnd = TimeUtils.timeToToday(endTime, calendar)

                val start = TimeUtils.getSeconds(calendarStart)
                val end = TimeUtils.getSeconds(calendarEnd)
                if (start == 0 && end == 0) {
                    return null
                }

                // check whether we're between the start and end but do it by converting to ints aka seconds, so we do not have to be dependent on the correct dates
                val timeStatus = TimeUtils.checkTimeBetween(startTime, endTime, calendar)

                if (timeStatus == TimeUtils.TimeStatus.BEFORE || timeStatus == TimeUtils.TimeStatus.BETWEEN) {
                    return startTime
                }

                null
            }
        }.firstOrNull()
    }


    /**
     * Determining whether the company has opening times for the given day.
     *
     * @param calendar the time because of which this check is made.
     * @param orderMode the orderMode for determining the opening status.
     *
     * @return false if the first time window marks the day as closed, true otherwise.
     */
    fun isAvailable(calendar: Calendar, orderMode: OrderMode = OrderMode.DELIVERY): Boolean {
        return run {
            getTimes(calendar, orderMode).map { (startTime, endTime) ->

                val calendarStart = TimeUtils.timeToToday(startTime, calendar)
                val calendarEnd = TimeUtils.timeToToday(endTime, calendar)

                val start = TimeUtils.getSeconds(calendarStart)
                val end = TimeUtils.getSeconds(calendarEnd)
                // Only the earliest window is inspected; a zero-to-zero first window means closed
                // for the day, and no windows at all counts as available.
                return start != 0 || end != 0
            }
        }.firstOrNull() ?: true
    }

    /**
     * Returns a list of time window which are valid for the given calendar.
     *
     * @param calendar the time to get times for.
     * @param orderMode the orderMode for determining the opening status.
     *
     * @return a list of TimeWindows.
     */
    fun getTimes(calendar: Calendar, orderMode: OrderMode = OrderMode.DELIVERY): List<TimeWindow> {
        val exceptionTimes = getExceptionTimes(calendar, orderMode)
        // If we did not get any exception times we should try getting the regular times (based on day of week).
        return (exceptionTimes ?: getRegularTimes(calendar, orderMode))
                .sortedBy {
                    it.startTime
                }
    }

    private fun getExceptionTimes(calendar: Calendar, orderMode: OrderMode): List<TimeWindow>? {
        // based on orderMode retrieve exceptionTimes.
        val exceptionTimes: Map<Long, List<TimeWindow>>  = when (orderMode) {
            OrderMode.DELIVERY -> this.exceptionDeliveryTimes
            OrderMode.PICKUP, OrderMode.DINE_IN -> this.exceptionPickupTimes
            else -> null
        } ?: return null

        // If no exception times found return null.
        if (exceptionTimes.isEmpty()) return null

        // Exception keys hold only the date, so the time of day is stripped before comparing
        // milliseconds.
        val calendarWithoutTime = TimeUtils.getDateWithoutTime(calendar)
        return exceptionTimes
            .filter { (dateTime, _) -> dateTime == calendarWithoutTime.timeInMillis }
            .values
            .firstOrNull()
    }

    private fun getRegularTimes(calendar: Calendar, orderMode: OrderMode): List<TimeWindow> {
        // For a ServerTime this reads the overridden day field rather than the value
        // GregorianCalendar would compute.
        val calendarDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return when (orderMode) {
            OrderMode.DELIVERY -> this.deliveryTimes[calendarDayOfWeek] ?: listOf()
            OrderMode.PICKUP, OrderMode.DINE_IN -> this.pickupTimes[calendarDayOfWeek] ?: listOf()
            else -> listOf()
        }
    }
}
