package foundation

import app.basket2.ScheduleResult
import app.menu.Schedule
import app.menu.TimeRange
import app.schedule.ScheduleAvailability
import app.schedule.TimeAndDayResolver
import java.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Test

/** A menu's next opening day, as the menu screen looks it up when the menu is closed today (no app start needed). */
class ScheduleAvailabilityTest {

    @Test
    fun aDayWithoutTimesIsSkippedForTheNextDayThatHasSome() {
        val resolver = TimeAndDayResolver(Clock.systemDefaultZone())
        val tomorrow = resolver.getFutureDayName(1)
        val dayAfter = resolver.getFutureDayName(2)
        val schedules = listOf(
            Schedule(tomorrow, emptyList(), 30),
            Schedule(dayAfter, listOf(TimeRange("11:00", "22:00")), 45),
        )

        val result = ScheduleAvailability(resolver).findNextAvailableDay(schedules)

        assertEquals(ScheduleResult.Found("11:00", dayAfter, 45, false), result)
    }
}
