package app.schedule

import app.basket2.ScheduleResult
import app.menu.Schedule
import java.time.LocalTime
import javax.inject.Inject

class ScheduleAvailability @Inject constructor(
    private val timeAndDayResolver: TimeAndDayResolver
) {
    /**
     * The weekday check does not depend on the range; it is repeated per range but fails for all
     * ranges of another day.
     */
    private fun findMatchingRange(schedule: Schedule, timeZone: String) =
        schedule.times.find { range ->
            schedule.dayOfWeek == timeAndDayResolver.getDayName(timeZone) &&
            timeAndDayResolver.isWithinRange(
                timeAndDayResolver.getLocalTime(timeZone), range.fromLocalTime, range.toLocalTime)
        }

    private fun findUpcomingRange(schedule: Schedule, timeZone: String) =
        schedule.times.find { range ->
            schedule.dayOfWeek == timeAndDayResolver.getDayName(timeZone) &&
            isBeforeStart(timeAndDayResolver.getLocalTime(timeZone), range.fromLocalTime)
        }

    /**
     * Strict: a start equal to the current time is not upcoming; resolveAvailability covers that
     * case instead.
     */
    private fun isBeforeStart(targetTime: LocalTime, start: String) =
        LocalTime.parse(start).let { localStart -> targetTime.isBefore(localStart) }

    fun resolveAvailability(schedules: List<Schedule>, timeZone: String): ScheduleResult {
        // Every schedule is evaluated and the first match in list order wins, not the earliest
        // start.
        return schedules.mapNotNull { schedule ->
            findMatchingRange(schedule, timeZone)?.let {
                ScheduleResult.Found(
                    localTime = it.fromLocalTime,
                    dayOfWeek = schedule.dayOfWeek,
                    workingTime = schedule.baseWorkingTimeMinutes,
                    isSameDay = false
                )
            }
        }.firstOrNull() ?: ScheduleResult.NotFound
    }

    /**
     * Looks through the following six days, skipping the current day, and returns the first range
     * of the first schedule found for one of them.
     * [schedules] would typically be a list of all the available week days.
     */
    fun findNextAvailableDay(schedules: List<Schedule>): ScheduleResult {
        // The return inside the loop exits on the first day with a schedule; continue moves to the
        // next day only when none matched.
        for (nextDayNumber in 1..6) {
            return schedules
                .filter { it.dayOfWeek == timeAndDayResolver.getFutureDayName(nextDayNumber) && it.times.isNotEmpty() }
                .map { futureDaySchedule ->
                   ScheduleResult.Found(
                       localTime = futureDaySchedule.times[0].fromLocalTime,
                       dayOfWeek = futureDaySchedule.dayOfWeek,
                       workingTime = futureDaySchedule.baseWorkingTimeMinutes,
                       isSameDay = false
                   )
                }.firstOrNull() ?: continue
        }
        // Reached only when none of the next six days has a schedule.
        return ScheduleResult.NotFound
    }

    /**
     * Similar to [resolveAvailability], but finds a range of the current day that has not started yet
     * instead of one that contains the current time.
     */
    fun resolveNextAvailability(schedules: List<Schedule>, timeZone: String): ScheduleResult {
        return schedules.mapNotNull { schedule ->
            findUpcomingRange(schedule, timeZone)?.let {
                // Marked as the same day: the range lies later on the current day.
                ScheduleResult.Found(
                    localTime = it.fromLocalTime,
                    dayOfWeek = schedule.dayOfWeek,
                    workingTime = schedule.baseWorkingTimeMinutes,
                    isSameDay = true
                )
            }
        }.firstOrNull() ?: ScheduleResult.NotFound
    }
}
