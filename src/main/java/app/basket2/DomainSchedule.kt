/*
 * One service's schedule: start time as text, start day, working time, same-day flag.
 */
package app.basket2

import java.time.DayOfWeek

data class DomainSchedule(
    val fromTime: String,
    val fromDay: DayOfWeek,
    val workingTime: Int,
    val isSameDay: Boolean,
)
