/*
 * Found holds the local time, weekday, working time and a same-day flag, while NotFound holds
 * nothing.
 */
package app.basket2

sealed class ScheduleResult {
    data class Found(
        val localTime: String,
        val dayOfWeek: String,
        val workingTime: Int,
        val isSameDay: Boolean
    ) : ScheduleResult()

    object NotFound : ScheduleResult()
}
