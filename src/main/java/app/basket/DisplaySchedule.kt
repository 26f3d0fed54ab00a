package app.basket

import java.time.DayOfWeek

/**
 * Display model on a service's availability for delivery/collection.
 */
data class DisplaySchedule(
    /**
     * The service is available starting from this time.
     */
    val fromTime: String,
    /**
     * The day of the week that the service is available from.
     */
    val fromDay: DayOfWeek,
    /**
     * If the day of the week [fromDay] is the same day as the client's local date.
     */
    val isSameDay: Boolean,
    /**
     * Duration of operation, from start time [fromTime] on day [fromDay].
     */
    val workingTime: Int,
)
